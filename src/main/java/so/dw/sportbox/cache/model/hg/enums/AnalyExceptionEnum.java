/*
 * Enumerates the kinds of failure found while parsing collected odds and results. Each constant
 * pairs a numeric string code with a Chinese description, and both are returned through the
 * ICodeEnum getters.
 */
package so.dw.sportbox.cache.model.hg.enums;

import org.soul.commons.enums.ICodeEnum;

public enum AnalyExceptionEnum implements ICodeEnum {
    REVISION_ERROR("1", "改版或URL请求错误"),
    DATA_ERROR("2", "赔率数据获取异常"),
    KEY_LENGTH_ERROR("3", "皇冠key长度改变"),
    KEY_NAME_ERROR("4", "皇冠key名称改变"),
    HEARDER_DATA_ERROR("5", "球类比赛数量获取异常"),
    RESULT_NUMBER_ERROR("6", "赛果总条数与皇冠不一致"),
    RESULT_DATE_TIME_ERROR("7", "开赛时间组装异常"),

    ;

    private String code;
    private String trans;

    private AnalyExceptionEnum(String code, String trans) {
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
