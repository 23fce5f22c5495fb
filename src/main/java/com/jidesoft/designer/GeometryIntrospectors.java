package com.jidesoft.designer;

import com.jidesoft.introspector.BeanIntrospector;
import com.jidesoft.introspector.IntrospectorManager;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.IntrospectionException;
import java.util.Arrays;

class GeometryIntrospectors {
    public static final String[] RECTANGLE_PROPERTIES;
    public static final String[] POINT_PROPERTIES;
    public static final String[] DIMENSION_PROPERTIES;

    static {
        String[] parts = new String[4];
        Arrays.fill(parts, "");
        int count = 0;
        String packed = "";
        int len = packed.length();
        int step = 5;
        int start = -1;
        boolean secondPass = false;
        // each packed string holds length-prefixed encoded parts
        while (len > 0) {
            start++;
            char[] charArray = packed.substring(start, start + step).toCharArray();
            int l = charArray.length;
            for (int j = 0; j < l; j++) {
                charArray[j] ^= j % 7 == 0 ?
                        '%'
                        :
                        j % 7 == 1 ?
                                '7'
                                :
                                j % 7 == 2 ?
                                        'W'
                                        :
                                        j % 7 == 3 ?
                                                '\u0004'
                                                :
                                                j % 7 == 4 ?
                                                        'T'
                                                        :
                                                        j % 7 == 5 ?
                                                                '>'
                                                                :
                                                                '\u001e'
                ;
            }
            parts[count++] = new String(charArray).intern();
            start += step;
            if (start < len) {
                step = packed.charAt(start);
                continue;
            }
            if (secondPass) {
                break;
            }
            packed = "";
            len = packed.length();
            step = 5;
            start = -1;
            secondPass = true;
        }

        RECTANGLE_PROPERTIES = new String[]{"", "", "", "", "", "", parts[2], parts[0], "", parts[1], parts[3], ""};
        POINT_PROPERTIES = new String[]{"", "", "", "", "", ""};
        DIMENSION_PROPERTIES = new String[]{parts[0], parts[0], "", parts[3], parts[3], ""};
    }

    public static void initIntrospector() {
        try {
            BeanIntrospector rectangleIntrospector = new BeanIntrospector(Rectangle.class, RECTANGLE_PROPERTIES);
            BeanIntrospector pointIntrospector = new BeanIntrospector(Point.class, POINT_PROPERTIES);
            BeanIntrospector dimensionIntrospector = new BeanIntrospector(Dimension.class, DIMENSION_PROPERTIES);
            IntrospectorManager.registerIntrospector(Rectangle.class, rectangleIntrospector);
            IntrospectorManager.registerIntrospector(Point.class, pointIntrospector);
            IntrospectorManager.registerIntrospector(Dimension.class, dimensionIntrospector);
        } catch (IntrospectionException e) {
            e.printStackTrace();
        }
    }

}
