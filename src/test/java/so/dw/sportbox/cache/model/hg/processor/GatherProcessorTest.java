/*
 * Tests the date helpers and fillTimeEnvelope that IGatherProcessor gives its implementers,
 * calling them on a ResultProcessor. getMonthsAndDay turns a month-day time with an a or p suffix
 * into 24-hour text. getOddsDate and getResultDate add a year taken from the listed days, and
 * return null when none fits.
 */
package so.dw.sportbox.cache.model.hg.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import so.dw.sportbox.cache.example.ResultProcessor;
import so.dw.sportbox.cache.font.ParamEnvelope;
import so.dw.sportbox.cache.model.hg.data.BaseResultEnvelope;
import so.dw.sportbox.cache.model.hg.data.DataEnvelope;
import so.dw.sportbox.cache.model.hg.data.param.TimeEnvelope;
import so.dw.sportbox.cache.model.hg.enums.SportRegionEnum;

public class GatherProcessorTest {
    /**
     * ResultProcessor defines only handle, so the helpers tested here come from the interface.
     */
    private final IGatherProcessor<BaseResultEnvelope> processor = new ResultProcessor();

    @Test
    public void monthsAndDayIn24Hours() {
        // a marks morning and p afternoon, and seconds are added as 00.
        assertEquals("12-31 08:30:00", processor.getMonthsAndDay("12-31 08:30a"));
        // A line break between the day and the time is accepted like a space.
        assertEquals("12-31 20:30:00", processor.getMonthsAndDay("12-31\n08:30p"));
        // 12:05a is just after midnight, so the hour becomes 00, while 12:05p stays 12.
        assertEquals("01-01 00:05:00", processor.getMonthsAndDay("01-01 12:05a"));
        assertEquals("01-01 12:05:00", processor.getMonthsAndDay("01-01 12:05p"));
        // Text without a time that can be parsed gives null.
        assertNull(processor.getMonthsAndDay("01-01 postponed"));
    }

    @Test
    public void oddsDateGetsYear() {
        // A January time with a December day in the TODAY region moves to the next year.
        assertEquals("2027-01-02 09:00:00", processor.getOddsDate("01-02 09:00a", Arrays.asList("2026-12-31"), SportRegionEnum.TODAY));
        assertEquals("2027-01-02 21:00:00", processor.getOddsDate("01-02 09:00p", Arrays.asList("2027-01-01"), SportRegionEnum.MORNING));
        // In LIVE, a December time keeps the December year whether the listed day is that day or
        // the first day of the next year.
        assertEquals("2026-12-31 23:00:00", processor.getOddsDate("12-31 11:00p", Arrays.asList("2027-01-01"), SportRegionEnum.LIVE));
        assertEquals("2026-12-31 23:00:00", processor.getOddsDate("12-31 11:00p", Arrays.asList("2026-12-31"), SportRegionEnum.LIVE));
        // An empty day list gives null.
        assertNull(processor.getOddsDate("12-31 11:00p", Collections.emptyList(), SportRegionEnum.LIVE));
    }

    @Test
    public void resultDateGetsYear() {
        // The time matches the second listed day, so 03:00p becomes 15:00 on that day.
        assertEquals("2027-03-02 15:00:00", processor.getResultDate("03-02 03:00p", Arrays.asList("2027-03-01", "2027-03-02")));
        assertEquals("2026-12-31 20:30:00", processor.getResultDate("12-31 08:30p", Arrays.asList("2026-12-31", "2027-01-01")));
        // With days on both sides of a new year, each time takes the year of the day whose month
        // and day it matches.
        assertEquals("2027-01-01 00:30:00", processor.getResultDate("01-01 12:30a", Arrays.asList("2026-12-31", "2027-01-01")));
        // A month and day matching neither listed day gives null.
        assertNull(processor.getResultDate("02-01 12:30a", Arrays.asList("2026-12-31", "2027-01-01")));
        assertEquals("2027-03-01 15:00:00", processor.getResultDate("03-01 03:00p", Arrays.asList("2027-03-01")));
        assertNull(processor.getResultDate("03-01 03:00p", Collections.emptyList()));
    }

    @Test
    public void fillTimeEnvelopeStampsParseStart() {
        ParamEnvelope param = new ParamEnvelope("1", "0", "", null, null, 1);
        TimeEnvelope timeEnvelope = new TimeEnvelope();
        param.getExtend().put(TimeEnvelope.serialVersionUID(), timeEnvelope);
        DataEnvelope<BaseResultEnvelope> model = new DataEnvelope<>();
        long before = System.currentTimeMillis();
        processor.fillTimeEnvelope(model, param);
        // The same TimeEnvelope object moves from the request's extend map into the model.
        assertSame(timeEnvelope, model.getTimeEnvelope());
        // Stamped with the current time during the call, so it is never earlier than before.
        assertTrue(timeEnvelope.getStartParseTime() >= before);
    }
}
