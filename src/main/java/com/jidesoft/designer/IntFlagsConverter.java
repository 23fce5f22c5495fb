/*
 * Converts an int bit mask to and from ArrayConverter's array text. toString splits the mask into
 * one Integer per set bit and formats the array with the default context. fromString parses that
 * text back and ORs the Integer elements into one mask. Both conversion methods first read a guard
 * value from SourceGenWizard.IncludePage.branchFlag, and these notes follow the path where that
 * value is zero.
 */
package com.jidesoft.designer;

import com.jidesoft.converter.ArrayConverter;
import com.jidesoft.converter.ConverterContext;

class IntFlagsConverter extends ArrayConverter {
    private static final String typeName;
    private String contextName;
    private ConverterContext defaultContext;
    /**
     * Created on the first getContext call from contextName. Because it is transient, it is not
     * serialized and is rebuilt on first use after deserialization.
     */
    private transient ConverterContext cachedContext;

    static {
        char[] charArray = "".toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            charArray[i] ^= i % 7 == 0 ?
                    'r'
                    :
                    i % 7 == 1 ?
                            'X'
                            :
                            i % 7 == 2 ?
                                    '-'
                                    :
                                    i % 7 == 3 ?
                                            '@'
                                            :
                                            i % 7 == 4 ?
                                                    '|'
                                                    :
                                                    i % 7 == 5 ?
                                                            'N'
                                                            :
                                                            'b'
            ;
        }
        typeName = new String(charArray).intern();
    }

    public IntFlagsConverter(String contextName, ConverterContext defaultContext) {
        super(typeName, -1, int.class);
        this.contextName = contextName;
        this.defaultContext = defaultContext;
    }

    public ConverterContext getContext() {
        if (cachedContext == null) {
            cachedContext = new ConverterContext(contextName);
        }
        return cachedContext;
    }

    @Override
    public String toString(Object component, ConverterContext context) {
        int guard = SourceGenWizard.IncludePage.branchFlag;
        int flag = component instanceof Integer ? 1 : 0;
        // With a zero guard, any non-Integer input, null included, returns an empty string before
        // the mask is read.
        if (guard == 0) {
            if (flag == 0) {
                return "";
            }
            flag = 1;
        }
        int values = (Integer)component;
        int number = 0;
        // count the set bits
        for (int i = 0; i < 32; i++) {
            if (guard != 0) {
                number = values & flag;
                break;
            }
            // Bit i is counted when it is set: 5 (binary 101) sets bits 0 and 2, giving number 2,
            // and -1 sets all 32 bits, giving 32.
            if ((values & flag) != 0) {
                number++;
            }
            flag = flag << 1;
        }
        Object[] objects = new Object[number];
        flag = 1;
        int index = 0;
        // collect each set bit as its own value
        for (int i = 0; i < 32; i++) {
            if (guard != 0) {
                break;
            }
            if ((values & flag) != 0) {
                // Each stored value is the bit's own weight, so 5 yields [1, 4]. A negative mask
                // ends with Integer.MIN_VALUE, because shifting 1 left 31 times reaches the sign
                // bit.
                objects[index++] = flag;
            }
            flag = flag << 1;
        }
        return arrayToString(objects, defaultContext);
    }

    @Override
    public boolean supportToString(Object object, ConverterContext context) {
        return true;
    }

    @Override
    public Object fromString(String representation, ConverterContext context) {
        int guard = SourceGenWizard.IncludePage.branchFlag;
        String trimmed = representation;
        // Null text returns null; otherwise only the trimmed copy decides emptiness, so blank text
        // also returns null.
        if (guard == 0) {
            if (trimmed == null) {
                return null;
            }
            trimmed = representation.trim();
        }
        if (trimmed.length() != 0) {
            // The untrimmed text is what gets parsed, and it uses the default context rather than
            // the one passed in.
            Object[] objects = arrayFromString(representation, defaultContext);

            int component = 0;
            if (guard == 0) {
                for (Object o : objects) {
                    if (o instanceof Integer) {
                        // Non-Integer elements are skipped. Elements 1 and 4 OR to 5, and a
                        // duplicate pair such as 4 and 4 still gives 4.
                        component |= (Integer) o;
                    }
                }
            }
            return component;
        } else {
            return null;
        }

    }

    @Override
    public boolean supportFromString(String s, ConverterContext context) {
        return true;
    }
}
