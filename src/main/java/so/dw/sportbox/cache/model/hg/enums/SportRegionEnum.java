/*
 * Market regions; ParamEnvelope maps region codes 0, 1, 2 to these.
 */
package so.dw.sportbox.cache.model.hg.enums;

/**
 * 盘口区域:当天,滚球,早盘
 */
public enum SportRegionEnum {
    TODAY,
    LIVE,
    MORNING,
    ;
}
