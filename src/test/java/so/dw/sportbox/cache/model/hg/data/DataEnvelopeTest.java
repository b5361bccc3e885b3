/*
 * Checks DataEnvelope and its records: an envelope with every part filled survives Java
 * serialization intact, BaseResultEnvelope keeps its gid as an Integer, and code enums are found
 * by their codes. The round trip writes data, headers, extend params, the day list, the time
 * envelope and the maintenance envelope together.
 */
package so.dw.sportbox.cache.model.hg.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;
import org.soul.commons.enums.EnumTool;

import so.dw.sportbox.cache.model.hg.data.param.TimeEnvelope;
import so.dw.sportbox.cache.model.hg.enums.AnalyExceptionEnum;
import so.dw.sportbox.cache.model.hg.enums.CollectSubTypeEnum;
import so.dw.sportbox.cache.model.hg.enums.SportRegionEnum;
import so.dw.sportbox.cache.model.hg.title.HeaderEnvelope;
import so.dw.sportbox.model.common.enums.SportGamePlayEnum;

public class DataEnvelopeTest {

    @SuppressWarnings("unchecked")
    @Test
    public void filledEnvelopeSurvivesSerialization() throws Exception {
        DataEnvelope<BaseResultEnvelope> model = new DataEnvelope<>();
        BaseResultEnvelope result = new BaseResultEnvelope();
        // gid is set as text and read back as Integer 3201.
        result.setGid("3201");
        result.setDatetime("2026-12-31 20:30:00");
        model.getData().add(result);
        model.getHeaders().put(SportRegionEnum.TODAY, new HeaderEnvelope());
        // The autoboxed Integer 2 compares equal after deserialization.
        model.getExtendParams().put("page", 2);
        model.getHgDate().add("2026-12-31");
        TimeEnvelope timeEnvelope = new TimeEnvelope();
        timeEnvelope.setStartParseTime(42L);
        model.setTimeEnvelope(timeEnvelope);
        model.setMaintenanceEnvelope(new MaintenanceEnvelope());
        model.setAnalyExceptionEnum(AnalyExceptionEnum.DATA_ERROR);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // writeObject throws NotSerializableException if any object reached from the envelope is
        // not serializable.
        new ObjectOutputStream(bytes).writeObject(model);
        DataEnvelope<BaseResultEnvelope> back = (DataEnvelope<BaseResultEnvelope>) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals(Integer.valueOf(3201), back.getData().get(0).getGid());
        assertEquals("2026-12-31 20:30:00", back.getData().get(0).getDatetime());
        assertNotNull(back.getHeaders().get(SportRegionEnum.TODAY));
        assertEquals(2, back.getExtendParams().get("page"));
        assertEquals("2026-12-31", back.getHgDate().get(0));
        assertEquals(42L, back.getTimeEnvelope().getStartParseTime());
        assertNotNull(back.getMaintenanceEnvelope());
        // assertSame holds because an enum constant deserializes to the existing constant.
        assertSame(AnalyExceptionEnum.DATA_ERROR, back.getAnalyExceptionEnum());
    }

    @Test
    public void gidTakesOnlyDigits() {
        BaseResultEnvelope result = new BaseResultEnvelope();
        // A minus sign is not a digit, so -3 yields 0, and so does null.
        result.setGid("-3");
        assertEquals(Integer.valueOf(0), result.getGid());
        result.setGid(null);
        assertEquals(Integer.valueOf(0), result.getGid());
    }

    @Test
    public void codeEnumsFoundByCode() {
        // RESULT_DATE_TIME_ERROR has code 7 and RESULT has code 3.
        assertSame(AnalyExceptionEnum.RESULT_DATE_TIME_ERROR, EnumTool.enumOf(AnalyExceptionEnum.class, "7"));
        assertSame(CollectSubTypeEnum.RESULT, EnumTool.enumOf(CollectSubTypeEnum.class, "3"));
        // Each play code must lead back to its own constant; because enumOf returns the first
        // match, this would fail if two constants shared a code.
        for (SportGamePlayEnum play : SportGamePlayEnum.values()) {
            assertSame(play, EnumTool.enumOf(SportGamePlayEnum.class, play.getCode()));
        }
    }
}
