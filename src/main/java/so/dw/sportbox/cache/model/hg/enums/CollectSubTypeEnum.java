/*
 * Lists the kinds of collected content: odds, champion results, results and announcements. Each
 * has a string code and a Chinese label returned through the ICodeEnum getters.
 */
package so.dw.sportbox.cache.model.hg.enums;

import org.soul.commons.enums.ICodeEnum;

public enum CollectSubTypeEnum implements ICodeEnum {
    ODDS("1", "赔率"),
    CHAMPION_RESULT("2", "冠军赛结果"),
    RESULT("3", "赛果"),
    ANNOUNCEMENT("4", "公告"),
    ;

    private String code;
    private String trans;

    private CollectSubTypeEnum(String code, String trans) {
        this.code = code;
        this.trans = trans;
    }


    @Override
    public String getCode() {
        return this.code;
    }
    @Override
    public String getTrans() {
        return this.trans;
    }
}
