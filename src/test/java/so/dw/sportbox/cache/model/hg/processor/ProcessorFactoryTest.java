/*
 * Tests ProcessorFactory's cache of loaded processors, keyed by flow id and refreshed when the
 * version changes, with ResultProcessor from the test class path as the plug-in. Lookups by id
 * alone see what earlier calls loaded, so each test uses its own flow id and entries do not cross
 * between tests. A failed load surfaces as SystemException with the message load jar error and
 * must leave nothing recorded.
 */
package so.dw.sportbox.cache.model.hg.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.soul.commons.exception.SystemException;

import so.dw.sportbox.cache.example.ResultProcessor;
import so.dw.sportbox.cache.font.ParamEnvelope;
import so.dw.sportbox.cache.model.hg.data.BaseResultEnvelope;
import so.dw.sportbox.cache.model.hg.data.DataEnvelope;
import so.dw.sportbox.cache.model.hg.data.param.FlowEnvelope;
import so.dw.sportbox.cache.model.hg.data.param.TimeEnvelope;
import so.dw.sportbox.cache.model.hg.enums.CollectSubTypeEnum;
import so.dw.sportbox.cache.model.hg.enums.DataRegionTypeEnum;

public class ProcessorFactoryTest {

    /**
     * The jar URL is the code-source location of ResultProcessor, so a class from that location
     * loads and a name not found there fails.
     */
    private static FlowEnvelope flow(String id, String version, String className) {
        FlowEnvelope flow = new FlowEnvelope();
        flow.setFlowId(id);
        flow.setName(id);
        flow.setVersion(version);
        flow.setJarUrl(ResultProcessor.class.getProtectionDomain().getCodeSource().getLocation().toString());
        flow.setProcessorClassName(className);
        return flow;
    }

    @Test
    public void loadsCachesAndReloadsOnNewVersion() {
        // The first call for id cache with version 1 loads a new ResultProcessor.
        IGatherProcessor first = ProcessorFactory.getInstance(flow("cache", "1", ResultProcessor.class.getName()));
        assertTrue(first instanceof ResultProcessor);
        // The same id and version return the cached instance.
        assertSame(first, ProcessorFactory.getInstance(flow("cache", "1", ResultProcessor.class.getName())));
        // Lookup by id alone returns the last processor loaded for that id, without loading.
        assertSame(first, ProcessorFactory.getInstance("cache"));
        // Version 2 for the same id loads a fresh instance, which then replaces the cached one.
        IGatherProcessor second = ProcessorFactory.getInstance(flow("cache", "2", ResultProcessor.class.getName()));
        assertNotSame(first, second);
        assertSame(second, ProcessorFactory.getInstance("cache"));
        // An id never loaded gives null, not an exception.
        assertNull(ProcessorFactory.getInstance("never-loaded"));
    }

    @Test
    public void missingClassIsLoadError() {
        try {
            ProcessorFactory.getInstance(flow("missing", "1", "so.dw.sportbox.NoSuchProcessor"));
            fail();
        } catch (SystemException e) {
            assertEquals("load jar error", e.getMessage());
            // A failed first load leaves nothing cached under the id.
            assertNull(ProcessorFactory.getInstance("missing"));
        }
    }

    @Test
    public void failedUpdateIsNotRecordedAsLoaded() {
        ProcessorFactory.getInstance(flow("update", "1", ResultProcessor.class.getName()));
        // Runs twice: the update to version 2 must throw on both calls, so the failed version is
        // not recorded as loaded and the second call does not return the version 1 processor.
        for (int call = 0; call < 2; call++) {
            try {
                ProcessorFactory.getInstance(flow("update", "2", "so.dw.sportbox.NoSuchProcessor"));
                fail("call " + call + " returned the outdated processor");
            } catch (SystemException e) {
                assertEquals("load jar error", e.getMessage());
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void loadedProcessorHandlesRequest() throws Exception {
        IGatherProcessor<BaseResultEnvelope> processor = ProcessorFactory.getInstance(flow("handle", "1", ResultProcessor.class.getName()));
        // Play 1 with region 0 gives TODAY_SIMPLEX; the EPL and LaLiga filter drops the file's
        // other leagues.
        ParamEnvelope param = new ParamEnvelope("1", "0", "", "EPL,LaLiga", null, 1);
        param.getExtend().put(TimeEnvelope.serialVersionUID(), new TimeEnvelope());
        // The path is relative to the working directory, so the test must run from the project
        // root.
        param.getExtend().put(ResultProcessor.RESULTS, new String(Files.readAllBytes(
                Paths.get("src/test/java/so/dw/sportbox/cache/example/results.txt")), StandardCharsets.UTF_8));

        DataEnvelope<BaseResultEnvelope> model = processor.handle(param);
        // The file's first line lists two days.
        assertEquals(Arrays.asList("2026-12-31", "2027-01-01"), model.getHgDate());
        assertEquals(DataRegionTypeEnum.TODAY_SIMPLEX, model.getDataRegionTypeEnum());
        assertEquals(CollectSubTypeEnum.RESULT, model.getCollectSubTypeEnum());
        // Three rows pass the league filter, all with valid times, so analyseStatus stays true.
        assertEquals(3, model.getGameNumber());
        assertTrue(model.isAnalyseStatus());
        assertNotNull(model.getTimeEnvelope());
        BaseResultEnvelope second = model.getData().get(1);
        assertEquals(Integer.valueOf(3202), second.getGid());
        // The second row's 12:30a on the second listed day becomes 00:30:00 in that day's year.
        assertEquals("2027-01-01 00:30:00", second.getDatetime());
        // No SerieA row remains after filtering.
        assertFalse(model.getData().stream().anyMatch(r -> "SerieA".equals(r.getLeague())));
    }
}
