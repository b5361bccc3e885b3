/*
 * Turns raw request parameters for a sports listing into resolved enums, a league filter and an
 * optional date filter. The constructor maps the region code, splits the leagues, looks up the
 * play type and derives the data region type. Only then does it call init, which reads that
 * derived type while interpreting the search text. Afterwards the object is read through getters,
 * and only leagueFilter and leagueKeys can be replaced.
 */
package so.dw.sportbox.cache.font;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.soul.commons.enums.EnumTool;
import org.soul.commons.exception.SystemException;
import org.soul.commons.lang.DateTool;
import org.soul.commons.lang.string.StringTool;

import so.dw.sportbox.cache.model.hg.enums.DataRegionTypeEnum;
import so.dw.sportbox.cache.model.hg.enums.SportRegionEnum;
import so.dw.sportbox.model.common.enums.SportGameEnum;
import so.dw.sportbox.model.common.enums.SportGamePlayEnum;

public class ParamEnvelope {
    private String search;
    private String source;
    /**
     * Never null: the constructor replaces a null argument with an empty string, so the trim check
     * below cannot fail on null.
     */
    private String leagues = "";
    private List<String> leagueFilter;
    private String special;
    private Integer pageNo;

    private Date date;
    private boolean all;
    private boolean future;
    private SportRegionEnum regionEnum; //请求为当天，滚球，早盘(0,1,2)
    private DataRegionTypeEnum dataTypeEnum; //类型和区域组合成
    private SportGameEnum gameEnum; //大类

    private Set<String> leagueKeys;
    private Map<String, Object> extend;

    public ParamEnvelope(String type, String gameRegion, String search, String leagues, String special, Integer pageNo) {
        // gameRegion must not be null, as a switch on a null String throws NullPointerException;
        // codes other than 0, 1 and 2 leave regionEnum null.
        switch (gameRegion) {
            case "0":
                this.regionEnum = SportRegionEnum.TODAY;
                break;
            case "1":
                this.regionEnum = SportRegionEnum.LIVE;
                break;
            case "2":
                this.regionEnum = SportRegionEnum.MORNING;
                break;
            default:
                break;
        }
        this.search = search;
        this.leagues = leagues == null ? "" : leagues;
        this.special = special;
        this.pageNo = pageNo;


        // A blank value leaves leagueFilter null rather than empty. Pieces are not trimmed, so "a,
        // b" yields "a" and " b", in a fixed-size list backed by the split array.
        if (this.getLeagues().trim().length() > 0) {
            this.leagueFilter = Arrays.asList(this.getLeagues().split(","));
        }

        SportGamePlayEnum sportGamePlayEnum = EnumTool.enumOf(SportGamePlayEnum.class, String.valueOf(type));

        this.gameEnum = sportGamePlayEnum.getCategory();

        // Must run before init, which picks its day offset from dataTypeEnum. Only MORNING counts
        // as future here, so TODAY, LIVE and an unmapped region all select TODAY variants.
        this.dataTypeEnum = getDataRegionTypeEnum(sportGamePlayEnum, SportRegionEnum.MORNING == this.regionEnum);

        init();
    }

    /**
     * Live plays give LIVE_SIMPLEX whatever the flag, and the other listed plays give the MORNING
     * or TODAY variant of their group. For example, FOOTBALL_CORRECT with future true gives
     * MORNING_PD, and any other play type throws SystemException.
     */
    private DataRegionTypeEnum getDataRegionTypeEnum(SportGamePlayEnum sportGamePlayEnum, boolean future) {
        DataRegionTypeEnum dataRegionTypeEnum;
        switch (sportGamePlayEnum) {
            case FOOTBALL_LIVE:
            case BASKETBALL_LIVE:
            case TENNIS_LIVE:
            case BASEBALL_LIVE:
            case VOLLEYBALL_LIVE:
            case OTHERBALL_LIVE:
            case SNOOKER_LIVE:
            case BADMINTON_LIVE:
            case PINGPONG_LIVE:
                dataRegionTypeEnum = DataRegionTypeEnum.LIVE_SIMPLEX;
                break;
            case FOOTBALL_STANDARD:
            case BASKETBALL_STANDARD:
            case TENNIS_STANDARD:
            case BASEBALL_STANDARD:
            case VOLLEYBALL_STANDARD:
            case OTHERBALL_STANDARD:
            case SNOOKER_STANDARD:
            case PINGPONG_STANDARD:
            case BADMINTON_STANDARD:
                dataRegionTypeEnum = future ? DataRegionTypeEnum.MORNING_SIMPLEX : DataRegionTypeEnum.TODAY_SIMPLEX;
                break;
            case FOOTBALL_CORRECT:
                dataRegionTypeEnum = future ? DataRegionTypeEnum.MORNING_PD : DataRegionTypeEnum.TODAY_PD;
                break;
            case FOOTBALL_HALF_CORRECT:
                dataRegionTypeEnum = future ? DataRegionTypeEnum.MORNING_HPD : DataRegionTypeEnum.TODAY_HPD;
                break;
            case FOOTBALL_TOTAL_GOALS:
                dataRegionTypeEnum = future ? DataRegionTypeEnum.MORNING_TOTAL_BALLS : DataRegionTypeEnum.TODAY_TOTAL_BALLS;
                break;
            case FOOTBALL_HALF_DOUBLE:
                dataRegionTypeEnum = future ? DataRegionTypeEnum.MORNING_HALF_FULL : DataRegionTypeEnum.TODAY_HALF_FULL;
                break;
            case FOOTBALL_MIX:
            case BASKETBALL_MIX:
            case TENNIS_MIX:
            case BASEBALL_MIX:
            case VOLLEYBALL_MIX:
            case OTHERBALL_MIX:
            case SNOOKER_MIX:
            case BADMINTON_MIX:
            case PINGPONG_MIX:
                dataRegionTypeEnum = future ? DataRegionTypeEnum.MORNING_MIX : DataRegionTypeEnum.TODAY_MIX;
                break;
            default:
                throw new SystemException("不合法的游戏类型");
        }
        return dataRegionTypeEnum;
    }

    private void init() {
        // An empty search means no date filter: all becomes true and source, date and future keep
        // their defaults.
        if (StringTool.isEmpty(search)) {
            this.all = true;
            return;
        }
        this.all = false;
        this.source = this.search.replaceAll("-", "");  //删除横线
        // Dashes were stripped, so a dashed year-month-day form and the plain form both reach this
        // check. Exactly eight digits are parsed as yyyyMMdd, and future is set false even in the
        // MORNING region.
        if (source.matches("\\d{8}")) {
            future = false;
            date = DateTool.parseDate(this.source, "yyyyMMdd");
        } else if ("future".equalsIgnoreCase(source)) {
            // Starts from today with hour, minute and second zeroed, then mix types add 7 days and
            // all other types add 8.
            Calendar currentDate = Calendar.getInstance();
            currentDate.set(Calendar.HOUR_OF_DAY, 0);
            currentDate.set(Calendar.MINUTE, 0);
            currentDate.set(Calendar.SECOND, 0);

            if (DataRegionTypeEnum.MORNING_MIX == dataTypeEnum || DataRegionTypeEnum.TODAY_MIX == dataTypeEnum) {
                date = DateTool.addDays(currentDate.getTime(), 7);
            } else {
                date = DateTool.addDays(currentDate.getTime(), 8);
            }

            future = true;
            // Rewriting source in yyyyMMdd means a non-empty source always holds eight digits,
            // whichever branch ran.
            this.source = DateTool.formatDate(this.getDate(), "yyyyMMdd");
        } else {
            throw new SystemException("日期不合法");
        }

    }

    public String getSearch() {
        return search;
    }

    public String getLeagues() {
        return leagues;
    }

    public List<String> getLeagueFilter() {
        return leagueFilter;
    }

    public void setLeagueFilter(List<String> leagueFilter) {
        this.leagueFilter = leagueFilter;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public String getSpecial() {
        return special;
    }

    public String getSource() {
        return source;
    }

    public Date getDate() {
        return date;
    }

    public boolean isAll() {
        return all;
    }

    public boolean isFuture() {
        return future;
    }

    public SportRegionEnum getRegionEnum() {
        return regionEnum;
    }

    public DataRegionTypeEnum getDataTypeEnum() {
        return dataTypeEnum;
    }

    public SportGameEnum getGameEnum() {
        return gameEnum;
    }

    /**
     * A fresh empty set is returned without being stored, so additions to it are lost; keys
     * persist only through setLeagueKeys.
     */
    public Set<String> getLeagueKeys() {
        if (leagueKeys == null) {
            return new LinkedHashSet<>();
        }
        return leagueKeys;
    }

    public void setLeagueKeys(Set<String> leagueKeys) {
        this.leagueKeys = leagueKeys;
    }

    /**
     * Created lazily like DataEnvelope.getExtendParams; the caller puts what the processor reads here,
     * such as the TimeEnvelope under TimeEnvelope.serialVersionUID().
     */
    public Map<String, Object> getExtend() {
        if (extend == null) {
            extend = new HashMap<>();
        }
        return extend;
    }


}
