/*
 * Caches one gather processor per flow id. It loads the class from the flow's jar URL and creates
 * an instance on first use, or again when the flow's version differs from the recorded one. Both
 * lookups are synchronized on the class, so a load and its map writes finish before another lookup
 * reads. getInstance(String) returns only what the flow-based lookup has already loaded, or null.
 */
package so.dw.sportbox.cache.model.hg.processor;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.soul.commons.exception.SystemException;
import org.soul.commons.log.Log;
import org.soul.commons.log.LogFactory;

import so.dw.sportbox.cache.model.hg.data.param.FlowEnvelope;

/**
 * Processor工厂类实现
 */
public class ProcessorFactory {

    private final static Log LOG = LogFactory.getLog(ProcessorFactory.class);

    private static Map<String, IGatherProcessor> processorMap = new ConcurrentHashMap<>();
    /**
     * Keyed by flow id, this map holds the version each cached processor was loaded from.
     */
    private static Map<String, String> versionMap = new ConcurrentHashMap<>();

    private static final String LOAD_JAR_ERROR = "load jar error";

    /**
     * 按流程id获取已加载的processor
     *
     * @return 已加载的processor,未加载时为null
     */
    public synchronized static IGatherProcessor getInstance(String id) {
        return processorMap.get(id);
    }

    public synchronized static IGatherProcessor getInstance(FlowEnvelope flow) {
        String id = flow.getFlowId();
        IGatherProcessor processor = processorMap.get(id);
        if (processor == null) {
            LOG.info("流程:{0}的processor第一次被调用", flow.getName());
            processor = loadAndNew(flow);
        } else {
            String oldVersion = versionMap.get(id);
            // Versions are compared for equality only, so any change, older or newer, loads the
            // jar again and replaces the cached entry.
            if (!oldVersion.equals(flow.getVersion())) {
                LOG.info("流程:{0}的processor实现有更新", flow.getName());
                processor = loadAndNew(flow);
            }
        }
        return processor;
    }

    /**
     * 加载jar包并实例化
     *
     * @param flow 请求参数
     * @return 具体实例
     */
    private static IGatherProcessor loadAndNew(FlowEnvelope flow) {
        String id = flow.getFlowId();
        String jarUrl = flow.getJarUrl();
        String className = flow.getProcessorClassName();
        IGatherProcessor processor = doLoadAndNew(jarUrl, className);
        // The maps change only after a successful load; if loading throws, the previous processor
        // and version stay cached.
        versionMap.put(id, flow.getVersion());
        processorMap.put(id, processor);
        return processor;
    }


    private static IGatherProcessor doLoadAndNew(String jarUrl, String className) {

        LOG.info("加载具体实现的jar包{0}，并实例化类{1}...", jarUrl, className);
        URLClassLoader classLoader = null;
        try {
            URL[] urls = {new URL(jarUrl)};
            // Each load creates a new loader, which keeps a new jar's classes apart from earlier
            // ones; the parent loader lets the loaded class resolve IGatherProcessor and the
            // application's types.
            classLoader = new URLClassLoader(urls, Thread.currentThread().getContextClassLoader());
            Class<? extends IGatherProcessor> processorClass = (Class<? extends IGatherProcessor>) classLoader.loadClass(className);
            LOG.info("jar包{0}加载成功.", jarUrl);
            // The loaded class needs an accessible no-argument constructor.
            IGatherProcessor processor = processorClass.newInstance();
            LOG.info("类{0}实例化成功.", className);
            return processor;
        } catch (Exception e) {
            LOG.error(e);
            // On failure the loader is closed, any close error is kept as suppressed, and the
            // cause is wrapped in a SystemException.
            if (classLoader != null) {
                try {
                    classLoader.close();
                } catch (IOException closeError) {
                    e.addSuppressed(closeError);
                }
            }
            throw new SystemException(e, LOAD_JAR_ERROR);
        }
    }
}
