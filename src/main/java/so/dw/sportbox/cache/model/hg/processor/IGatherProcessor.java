/*
 * Defines processors that turn a ParamEnvelope into a DataEnvelope of sport data, plus helpers
 * they share. Start times arrive as month-day text in 12-hour form. getMonthsAndDay converts them
 * to 24-hour text, and getOddsDate and getResultDate then prepend a year taken from a list of day
 * strings. fillTimeEnvelope attaches the caller's timing record to the result and stamps when
 * parsing began.
 */
package so.dw.sportbox.cache.model.hg.processor;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.soul.commons.log.Log;
import org.soul.commons.log.LogFactory;

import so.dw.sportbox.cache.font.ParamEnvelope;
import so.dw.sportbox.cache.model.hg.data.BaseSportEnvelope;
import so.dw.sportbox.cache.model.hg.data.DataEnvelope;
import so.dw.sportbox.cache.model.hg.data.param.TimeEnvelope;
import so.dw.sportbox.cache.model.hg.enums.SportRegionEnum;

public interface IGatherProcessor<E extends BaseSportEnvelope> {
    final static Log LOG = LogFactory.getLog(IGatherProcessor.class);

    public DataEnvelope<E> handle(ParamEnvelope param);

    /**
     * Group 1 is the month-day, group 2 the hour, group 3 the colon and minutes, and group 4 the
     * first non-digit after them, read as a or p; for example "03-15 08:30p" gives 03-15, 08, :30
     * and p.
     */
    static final Pattern pattern = Pattern.compile("(\\d{2}-\\d{2}).*?(\\d{1,2})(:\\d{2})(\\D)");

    default int toInt(Object obj) {
        if (obj == null) {
            return 0;
        }

        return toInt(obj.toString());
    }

    default int toInt(String value) {
        // Only all-digit text is parsed, so null, blank and signed values give 0, while digits
        // beyond int range make parseInt throw NumberFormatException.
        return ((value != null && value.matches("\\d+")) ? Integer.parseInt(value) : 0);
    }

    /**
     * 解析出投注项对应的开赛时间
     * 【注意】
     * 皇冠的时间不带年份,此处根据时间列表中的年份为开赛时间补上年份以组成完整的时间
     * @param date 开赛时间文本
     * @param matchDates 以天为单位的时间列表,取第一条获取年份
     * @param sportRegion 区域
     * @return 精确到秒的时间
     */
    default String getOddsDate(String date, List matchDates, SportRegionEnum sportRegion){
        String monthsAndDay = getMonthsAndDay(date);
        if(monthsAndDay == null){
            return null;
        }
        String openTime = null;
        if(matchDates != null && matchDates.size() > 0) {
            // The first entry is read as year-month-day, so split[0] is the year and split[1] the
            // month.
            String[] split = matchDates.get(0).toString().split("-");
            Integer months = Integer.parseInt(monthsAndDay.split("-")[0]);
            Integer hgMonths = Integer.parseInt(split[1]);
            Integer hgYear = Integer.parseInt(split[0]);
            switch (sportRegion) {
                case TODAY:
                case MORNING:
                    if(hgMonths > months){
                        // hgYear + 1 is added as numbers before concatenation; a list starting
                        // 2023-12-30 with match month 01 gives 12 > 1, so the year becomes 2024.
                        openTime = hgYear + 1 + "-" + monthsAndDay;
                    }else{
                        openTime = hgYear + "-" + monthsAndDay;
                    }
                    break;
                case LIVE:
                    // A December match while the list is already in an earlier month belongs to
                    // the previous year; for example, 2024-01-01 with 12-31 gives 2023-12-31.
                    if(months.equals(12) && hgMonths - months < 0){
                        openTime = hgYear - 1 + "-" + monthsAndDay;
                    }else{
                        openTime = hgYear + "-" + monthsAndDay;
                    }
                    break;

                default:
                    LOG.info("组装开赛时间错误");
                    break;
            }
        }
        return openTime;
    }

    /**
     * 解析出赛果对应的开赛时间
     * 【注意】
     * 皇冠的时间不带年份,此处根据时间列表中的年份为开赛时间补上年份以组成完整的时间
     * @param date 开赛时间文本
     * @param dateList 以天为单位的时间列表,长度为1或2
     * @return 带年份的开赛时间,无法确定年份时返回null
     */
    default String getResultDate(String date, List dateList) {
        if(dateList == null || dateList.size() == 0) {return null;}
        String monthsAndDay = getMonthsAndDay(date);
        if (monthsAndDay == null) {return null;}
        if (dateList.size() == 2) {
            String firstDate = dateList.get(0).toString();
            String lastDate = dateList.get(1).toString();
            String[] firstSplit = firstDate.split("-");
            String[] lastSplit = lastDate.split("-");
            // If both days share a year it is used; otherwise the match month picks the entry as
            // text, so months must be zero-padded, e.g. 2023-12-31 and 2024-01-01 with 01-01 give
            // 2024.
            if(firstSplit[0].equals(lastSplit[0])){
                return firstSplit[0] + "-" + monthsAndDay;
            }
            String months = monthsAndDay.split("-")[0];
            // 开赛时间的月份
            if(months.equals(firstSplit[1])){
                return firstSplit[0] + "-" + monthsAndDay;
            }
            if(months.equals(lastSplit[1])){
                return lastSplit[0] + "-" + monthsAndDay;
            }
            return null;
        } else if (dateList.size() == 1) {
            String firstDate = dateList.get(0).toString();
            String[] firstSplit = firstDate.split("-");
            return firstSplit[0] + "-" + monthsAndDay;
        }
        return null;
    }

    // 把皇冠的12小时制时间转成 "MM-dd HH:mm:00",解析不出时返回null
    default String getMonthsAndDay(String date){
        try{
            // Newlines are removed because .*? does not cross line breaks; a null date throws
            // inside the try and ends as null.
            Matcher m = pattern.matcher(date.replaceAll("\\n", ""));
            if(m.find()){
                String h = m.group(2); // 小时
                String ap = m.group(4);// a 或 p,表示上午或下午
                // 12p stays 12 and 12a becomes 00; other hours keep their text, so 08:30p becomes
                // 20 but 9:30a stays 9.
                if("p".equals(ap) && !"12".equals(h)){
                    h = Integer.parseInt(h)+12 + "";
                }else if("a".equals(ap) && "12".equals(h)){
                    h = "00";
                }
                return m.group(1) + " " + h + m.group(3) + ":00";
            }else{
                return null;
            }
        }catch (Exception e){
            LOG.error("开赛时间处理出错");
        }
        return null;
    }

    default void fillTimeEnvelope(DataEnvelope model, ParamEnvelope param) {
        // The caller must have put a TimeEnvelope in the extend map under this key, because it is
        // dereferenced immediately.
        TimeEnvelope te = (TimeEnvelope) param.getExtend().get(TimeEnvelope.serialVersionUID());
        model.setTimeEnvelope(te);
        te.setStartParseTime(System.currentTimeMillis());
    }
}
