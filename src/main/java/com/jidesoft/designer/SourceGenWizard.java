package com.jidesoft.designer;

/**
 * Holds only the two flags of its include page that the designer reads; both keep their default values.
 */
class SourceGenWizard {
    static class IncludePage {
        static int branchFlag;
        static boolean flag;
    }
}
