/*
 * Maps each request play type code, "1" to "31", to its display text and its sport category. The
 * codes are distinct, so EnumTool.enumOf finds a constant from a request code, and
 * DataEnvelopeTest checks this for every constant. Football has seven play types; every other
 * sport has only standard, live and mix.
 */
package so.dw.sportbox.model.common.enums;

import org.soul.commons.enums.ICodeEnum;

/**
 * 体育玩法,code为请求中的类型编号
 */
public enum SportGamePlayEnum implements ICodeEnum {
    /**
     * Codes run up from 1 without gaps; each constant's name begins with its category's name, and
     * ParamEnvelopeTest relies on this.
     */
    FOOTBALL_STANDARD("1", "足球-单式", SportGameEnum.FOOTBALL),
    FOOTBALL_LIVE("2", "足球-滚球", SportGameEnum.FOOTBALL),
    FOOTBALL_CORRECT("3", "足球-波胆", SportGameEnum.FOOTBALL),
    FOOTBALL_HALF_CORRECT("4", "足球-半场波胆", SportGameEnum.FOOTBALL),
    FOOTBALL_TOTAL_GOALS("5", "足球-总入球", SportGameEnum.FOOTBALL),
    FOOTBALL_HALF_DOUBLE("6", "足球-半场/全场", SportGameEnum.FOOTBALL),
    FOOTBALL_MIX("7", "足球-综合过关", SportGameEnum.FOOTBALL),
    BASKETBALL_STANDARD("8", "篮球-单式", SportGameEnum.BASKETBALL),
    BASKETBALL_LIVE("9", "篮球-滚球", SportGameEnum.BASKETBALL),
    BASKETBALL_MIX("10", "篮球-综合过关", SportGameEnum.BASKETBALL),
    TENNIS_STANDARD("11", "网球-单式", SportGameEnum.TENNIS),
    TENNIS_LIVE("12", "网球-滚球", SportGameEnum.TENNIS),
    TENNIS_MIX("13", "网球-综合过关", SportGameEnum.TENNIS),
    BASEBALL_STANDARD("14", "棒球-单式", SportGameEnum.BASEBALL),
    BASEBALL_LIVE("15", "棒球-滚球", SportGameEnum.BASEBALL),
    BASEBALL_MIX("16", "棒球-综合过关", SportGameEnum.BASEBALL),
    VOLLEYBALL_STANDARD("17", "排球-单式", SportGameEnum.VOLLEYBALL),
    VOLLEYBALL_LIVE("18", "排球-滚球", SportGameEnum.VOLLEYBALL),
    VOLLEYBALL_MIX("19", "排球-综合过关", SportGameEnum.VOLLEYBALL),
    OTHERBALL_STANDARD("20", "其他-单式", SportGameEnum.OTHERBALL),
    OTHERBALL_LIVE("21", "其他-滚球", SportGameEnum.OTHERBALL),
    OTHERBALL_MIX("22", "其他-综合过关", SportGameEnum.OTHERBALL),
    SNOOKER_STANDARD("23", "斯诺克-单式", SportGameEnum.SNOOKER),
    SNOOKER_LIVE("24", "斯诺克-滚球", SportGameEnum.SNOOKER),
    SNOOKER_MIX("25", "斯诺克-综合过关", SportGameEnum.SNOOKER),
    BADMINTON_STANDARD("26", "羽毛球-单式", SportGameEnum.BADMINTON),
    BADMINTON_LIVE("27", "羽毛球-滚球", SportGameEnum.BADMINTON),
    BADMINTON_MIX("28", "羽毛球-综合过关", SportGameEnum.BADMINTON),
    PINGPONG_STANDARD("29", "乒乓球-单式", SportGameEnum.PINGPONG),
    PINGPONG_LIVE("30", "乒乓球-滚球", SportGameEnum.PINGPONG),
    PINGPONG_MIX("31", "乒乓球-综合过关", SportGameEnum.PINGPONG),
    ;

    /**
     * Request type number as text; enumOf compares it by exact string equality, so "01" finds no
     * constant.
     */
    private String code;
    private String trans;
    /**
     * ParamEnvelopeTest expects the game enum of a request to equal this category, for example
     * FOOTBALL for FOOTBALL_MIX.
     */
    private SportGameEnum category;

    private SportGamePlayEnum(String code, String trans, SportGameEnum category) {
        this.code = code;
        this.trans = trans;
        this.category = category;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getTrans() {
        return this.trans;
    }

    public SportGameEnum getCategory() {
        return this.category;
    }
}
