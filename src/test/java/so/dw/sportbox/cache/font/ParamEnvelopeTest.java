/*
 * Checks how ParamEnvelope turns its text arguments into request fields: the region code, the
 * league list, the play code with its sport and region pair, and the date text. Each test builds
 * envelopes from literal arguments and asserts the derived getters. The date text may be dashed or
 * undashed, empty or null for all days, or the word future in any case; a malformed date throws
 * SystemException.
 */
package so.dw.sportbox.cache.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.soul.commons.exception.SystemException;
import org.soul.commons.lang.DateTool;

import so.dw.sportbox.cache.model.hg.enums.DataRegionTypeEnum;
import so.dw.sportbox.cache.model.hg.enums.SportRegionEnum;
import so.dw.sportbox.model.common.enums.SportGameEnum;
import so.dw.sportbox.model.common.enums.SportGamePlayEnum;

public class ParamEnvelopeTest {

    @Test
    public void resolvesListingRequest() {
        // Code 3 is football correct score and region 2 is morning, so the data type is
        // MORNING_PD; the dashed date comes back as source text without dashes.
        ParamEnvelope param = new ParamEnvelope("3", "2", "2027-01-02", "EPL,LaLiga", null, 1);
        assertEquals(SportRegionEnum.MORNING, param.getRegionEnum());
        // The league text is split on commas into the filter list.
        assertEquals(Arrays.asList("EPL", "LaLiga"), param.getLeagueFilter());
        assertEquals(SportGameEnum.FOOTBALL, param.getGameEnum());
        assertEquals(DataRegionTypeEnum.MORNING_PD, param.getDataTypeEnum());
        assertEquals(DateTool.parseDate("20270102", "yyyyMMdd"), param.getDate());
        assertEquals("20270102", param.getSource());
        assertFalse(param.isAll());
        assertFalse(param.isFuture());
    }

    @Test
    public void regionCodesAndLeagues() {
        // Region 0 maps to TODAY and region 1 to LIVE; empty date text is accepted.
        assertEquals(SportRegionEnum.TODAY, new ParamEnvelope("1", "0", "", " ", null, 1).getRegionEnum());
        assertEquals(SportRegionEnum.LIVE, new ParamEnvelope("1", "1", "", null, null, 1).getRegionEnum());
        // A blank league text gives a null filter, which ResultProcessor reads as no filtering.
        assertNull(new ParamEnvelope("1", "0", "", " ", null, 1).getLeagueFilter());
    }

    @Test
    public void everyPlayTypeHasItsCategoryAndDataRegionType() {
        // Walks all 31 play types, each in the today and the morning region.
        for (SportGamePlayEnum play : SportGamePlayEnum.values()) {
            ParamEnvelope today = new ParamEnvelope(play.getCode(), "0", "", null, null, 1);
            ParamEnvelope morning = new ParamEnvelope(play.getCode(), "2", "", null, null, 1);
            assertTrue(play.name(), play.name().startsWith(today.getGameEnum().name() + "_"));
            // A live play type gives LIVE_SIMPLEX even when the region code is morning.
            if (play.name().endsWith("_LIVE")) {
                assertEquals(DataRegionTypeEnum.LIVE_SIMPLEX, morning.getDataTypeEnum());
            } else {
                assertTrue(play.name(), today.getDataTypeEnum().name().startsWith("TODAY_"));
                assertTrue(play.name(), morning.getDataTypeEnum().name().startsWith("MORNING_"));
            }
        }
        // Basketball standard in the live region maps to TODAY_SIMPLEX, so region 1 counts as
        // today for a play type that is not live.
        assertEquals(DataRegionTypeEnum.TODAY_SIMPLEX, new ParamEnvelope("8", "1", "", null, null, 1).getDataTypeEnum());
        // Code 5, total goals, has its own TOTAL_BALLS pair.
        assertEquals(DataRegionTypeEnum.MORNING_TOTAL_BALLS, new ParamEnvelope("5", "2", "", null, null, 1).getDataTypeEnum());
        // Code 31 is the table tennis mix type; mix types of every sport share the MIX pair.
        assertEquals(DataRegionTypeEnum.TODAY_MIX, new ParamEnvelope("31", "0", "", null, null, 1).getDataTypeEnum());
    }

    @Test
    public void dateFilters() {
        // The dashed and undashed forms must parse to the same day.
        assertEquals(new ParamEnvelope("1", "0", "20261231", null, null, 1).getDate(),
                new ParamEnvelope("1", "0", "2026-12-31", null, null, 1).getDate());
        assertTrue(new ParamEnvelope("1", "0", "", null, null, 1).isAll());
        // Null date text acts like empty text: all days and no date.
        ParamEnvelope all = new ParamEnvelope("1", "0", null, null, null, 1);
        assertTrue(all.isAll());
        assertNull(all.getDate());

        // Midnight today, with milliseconds left as they are; assertFuture compares whole seconds
        // to allow for this.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        // In the morning region, future resolves to seven days ahead for mix code 7 and eight days
        // ahead for code 1, and the word is matched in any case.
        ParamEnvelope mix = new ParamEnvelope("7", "2", "future", null, null, 1);
        assertFuture(DateTool.addDays(today.getTime(), 7), mix);
        assertFuture(DateTool.addDays(today.getTime(), 8), new ParamEnvelope("1", "2", "FUTURE", null, null, 1));
    }

    private void assertFuture(Date expected, ParamEnvelope param) {
        assertTrue(param.isFuture());
        assertFalse(param.isAll());
        // Divides by 1000 so that leftover milliseconds in the expected value do not matter.
        assertEquals(expected.getTime() / 1000, param.getDate().getTime() / 1000);
        assertEquals(DateTool.formatDate(expected, "yyyyMMdd"), param.getSource());
    }

    @Test
    public void badDateIsRefused() {
        try {
            // A year and a month without a day is refused.
            new ParamEnvelope("1", "0", "2026-12", null, null, 1);
            fail();
        } catch (SystemException e) {
            assertEquals("日期不合法", e.getMessage());
        }
    }
}
