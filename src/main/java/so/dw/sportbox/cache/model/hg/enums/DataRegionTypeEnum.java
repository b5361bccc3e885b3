/*
 * Each region paired with a kind of play; live has only the simplex kind.
 */
package so.dw.sportbox.cache.model.hg.enums;

/**
 * 玩法类型与区域的组合
 */
public enum DataRegionTypeEnum {
    LIVE_SIMPLEX,
    TODAY_SIMPLEX,
    MORNING_SIMPLEX,
    TODAY_PD,
    MORNING_PD,
    TODAY_HPD,
    MORNING_HPD,
    TODAY_TOTAL_BALLS,
    MORNING_TOTAL_BALLS,
    TODAY_HALF_FULL,
    MORNING_HALF_FULL,
    TODAY_MIX,
    MORNING_MIX,
    ;
}
