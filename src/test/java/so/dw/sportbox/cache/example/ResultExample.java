/*
 * Example caller: loads ResultProcessor through ProcessorFactory and runs it on a request built
 * from the arguments: play type code, region code, search, leagues, results file.
 */
package so.dw.sportbox.cache.example;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;

import org.soul.commons.exception.SystemException;

import so.dw.sportbox.cache.font.ParamEnvelope;
import so.dw.sportbox.cache.model.hg.data.BaseResultEnvelope;
import so.dw.sportbox.cache.model.hg.data.DataEnvelope;
import so.dw.sportbox.cache.model.hg.data.param.FlowEnvelope;
import so.dw.sportbox.cache.model.hg.data.param.TimeEnvelope;
import so.dw.sportbox.cache.model.hg.processor.IGatherProcessor;
import so.dw.sportbox.cache.model.hg.processor.ProcessorFactory;

public class ResultExample {

    public static void main(String[] args) throws Exception {
        try {
            // The flow points at the class path location that holds ResultProcessor itself, so the
            // factory loads the example class from the same place this program runs from.
            FlowEnvelope flow = new FlowEnvelope();
            flow.setFlowId("example");
            flow.setName("赛果示例");
            flow.setVersion("1");
            flow.setJarUrl(ResultProcessor.class.getProtectionDomain().getCodeSource().getLocation().toString());
            flow.setProcessorClassName(ResultProcessor.class.getName());
            // A class that cannot be loaded throws SystemException with load jar error, which the
            // catch block prints.
            IGatherProcessor<BaseResultEnvelope> processor = ProcessorFactory.getInstance(flow);

            // A malformed date text in the third argument throws SystemException here, before any
            // processing.
            ParamEnvelope param = new ParamEnvelope(args[0], args[1], args[2], args[3], null, 1);
            TimeEnvelope timeEnvelope = new TimeEnvelope();
            // The processor's fillTimeEnvelope takes this same object out of the extend map and
            // stamps it, so the local reference shows the start time after handle returns.
            param.getExtend().put(TimeEnvelope.serialVersionUID(), timeEnvelope);
            // The whole file is read as UTF-8; its first line must be the list of days, because
            // ResultProcessor reads that line before any rows.
            param.getExtend().put(ResultProcessor.RESULTS, new String(Files.readAllBytes(Paths.get(args[4])), StandardCharsets.UTF_8));

            DataEnvelope<BaseResultEnvelope> model = processor.handle(param);
            // analyseStatus false with RESULT_DATE_TIME_ERROR means at least one row's start time
            // matched none of the listed days.
            System.out.println(model.getSportGameEnum() + " " + model.getSportRegionEnum() + " " + model.getDataRegionTypeEnum()
                    + " games=" + model.getGameNumber() + " analyseStatus=" + model.isAnalyseStatus() + " " + model.getAnalyExceptionEnum());
            System.out.println("start parse: " + new Date(timeEnvelope.getStartParseTime()));
            for (BaseResultEnvelope result : model.getData()) {
                // getDatetime is null for a row whose time matched no listed day, and prints as
                // null.
                System.out.println(result.getLeague() + " " + result.getGid() + " " + result.getTeam_h() + " - " + result.getTeam_c()
                        + " " + result.getDatetime() + " " + result.getFull_h() + ":" + result.getFull_c());
            }
        } catch (SystemException e) {
            // Only SystemException is caught; any other exception, such as too few arguments,
            // leaves main.
            System.out.println(e.getMessage());
        }
    }
}
