/*
 * Sport categories; each SportGamePlayEnum constant names one of them.
 */
package so.dw.sportbox.model.common.enums;

/**
 * 体育大类
 */
public enum SportGameEnum {
    FOOTBALL,
    BASKETBALL,
    TENNIS,
    BASEBALL,
    VOLLEYBALL,
    OTHERBALL,
    SNOOKER,
    BADMINTON,
    PINGPONG,
    ;
}
