// Stand-in for the library's licence check. It holds no key and nothing can set one: every call is refused.
package com.jidesoft.utils;

public class Lm {
    private Lm() {
    }

    public static void verifyLicense(String companyName, String projectName, String licenseKey) {
        throw new SecurityException("The licence is refused: this build carries no licence for the component library.");
    }
}
