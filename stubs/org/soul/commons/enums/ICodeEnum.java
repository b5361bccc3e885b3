/*
 * Stand-in for the outside library org.soul.commons, which no registry serves: only the members
 * this project calls, written from its callers.
 */
package org.soul.commons.enums;

/**
 * An enum constant that carries a code and its display text.
 */
public interface ICodeEnum {
    String getCode();

    String getTrans();
}
