/*
 * Example of a caller's gather processor plug-in: turns a results text into BaseResultEnvelope
 * records. The text's first line is the list of days (yyyy-MM-dd, one or two, comma-separated),
 * each further line is league|gid|home|away|start time|full_h|full_c.
 */
package so.dw.sportbox.cache.example;

import java.util.Arrays;

import so.dw.sportbox.cache.font.ParamEnvelope;
import so.dw.sportbox.cache.model.hg.data.BaseResultEnvelope;
import so.dw.sportbox.cache.model.hg.data.DataEnvelope;
import so.dw.sportbox.cache.model.hg.enums.AnalyExceptionEnum;
import so.dw.sportbox.cache.model.hg.enums.CollectSubTypeEnum;
import so.dw.sportbox.cache.model.hg.processor.IGatherProcessor;

public class ResultProcessor implements IGatherProcessor<BaseResultEnvelope> {
    /**
     * 请求扩展参数中存放赛果文本的key
     */
    public static final String RESULTS = "results";

    @Override
    public DataEnvelope<BaseResultEnvelope> handle(ParamEnvelope param) {
        DataEnvelope<BaseResultEnvelope> model = new DataEnvelope<>();
        // The results text must be present under RESULTS, or toString throws NullPointerException;
        // the split accepts both LF and CRLF line endings.
        String[] lines = param.getExtend().get(RESULTS).toString().split("\\r?\\n");
        // The trim applies to the whole line only, so a space after a comma stays at the start of
        // the next day.
        model.setHgDate(Arrays.asList(lines[0].trim().split(",")));
        model.setSportGameEnum(param.getGameEnum());
        model.setSportRegionEnum(param.getRegionEnum());
        model.setDataRegionTypeEnum(param.getDataTypeEnum());
        // analyseStatus starts true and is cleared by any row whose time cannot be placed.
        model.setCollectSubTypeEnum(CollectSubTypeEnum.RESULT);
        model.setAnalyseStatus(true);
        // Starts at 1 to skip the line of days.
        for (int i = 1; i < lines.length; i++) {
            // A row needs at least seven fields, or the indexing below throws
            // ArrayIndexOutOfBoundsException.
            String[] fields = lines[i].split("\\|");
            // A null filter keeps every row; otherwise a row whose league is not in the list is
            // dropped.
            if (param.getLeagueFilter() != null && !param.getLeagueFilter().contains(fields[0])) {
                continue;
            }
            BaseResultEnvelope result = new BaseResultEnvelope();
            result.setLeague(fields[0]);
            result.setGid(fields[1]);
            result.setTeam_h(fields[2]);
            result.setTeam_c(fields[3]);
            // The year comes from the listed day whose month and day match the row's time; a match
            // with neither listed day gives null.
            result.setDatetime(getResultDate(fields[4], model.getHgDate()));
            result.setFull_h(fields[5]);
            result.setFull_c(fields[6]);
            // A null time does not drop the row: the row is kept, and the whole envelope is marked
            // failed with RESULT_DATE_TIME_ERROR.
            if (result.getDatetime() == null) {
                model.setAnalyseStatus(false);
                model.setAnalyExceptionEnum(AnalyExceptionEnum.RESULT_DATE_TIME_ERROR);
            }
            model.getData().add(result);
        }
        // Counts the rows kept after filtering, including those with a null time.
        model.setGameNumber(model.getData().size());
        // Moves the request's TimeEnvelope into the result and stamps it.
        fillTimeEnvelope(model, param);
        return model;
    }
}
