/*
 * Stand-in for the outside library org.soul.commons, which no registry serves: only the members
 * this project calls, written from its callers.
 */
package org.soul.commons.enums;

public class EnumTool {

    /**
     * The constant of the given enum whose getCode() equals code, or null when none does.
     */
    public static <E extends ICodeEnum> E enumOf(Class<E> type, String code) {
        for (E e : type.getEnumConstants()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }
}
