/*
 * Stand-in for the outside library org.soul.commons, which no registry serves: only the members
 * this project calls, written from its callers.
 */
package org.soul.commons.lang.string;

import org.apache.commons.lang3.StringUtils;

public class StringTool {

    public static boolean isEmpty(String text) {
        return StringUtils.isEmpty(text);
    }
}
