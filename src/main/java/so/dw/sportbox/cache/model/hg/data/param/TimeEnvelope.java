/*
 * Timing of one gather run. The caller puts it into the request's extend map under
 * serialVersionUID(), and IGatherProcessor.fillTimeEnvelope moves it into the result and stamps the
 * start of parsing.
 */
package so.dw.sportbox.cache.model.hg.data.param;

import so.dw.sportbox.cache.model.hg.data.Envelope;

public class TimeEnvelope extends Envelope {
    private static final long serialVersionUID = 4409365581731460923L;

    private long startParseTime;

    /**
     * 请求扩展参数中存放TimeEnvelope的key
     */
    public static String serialVersionUID() {
        return String.valueOf(serialVersionUID);
    }

    public long getStartParseTime() {
        return startParseTime;
    }

    public void setStartParseTime(long startParseTime) {
        this.startParseTime = startParseTime;
    }
}
