/*
 * One gather flow: which processor class to load from which jar, and the version that tells
 * ProcessorFactory when to load it again.
 */
package so.dw.sportbox.cache.model.hg.data.param;

import so.dw.sportbox.cache.model.hg.data.Envelope;

/**
 * Key under which ProcessorFactory caches the processor it loads; ProcessorFactoryTest later
 * fetches that processor back by this id alone through getInstance(String).
 */
public class FlowEnvelope extends Envelope {
    private static final long serialVersionUID = -1038427519605317385L;

    private String flowId;
    private String name;
    /**
     * Compared per flow id: the same id with the same version returns the cached processor, and a
     * new version loads a fresh instance.
     */
    private String version;
    /**
     * The tests and the example pass the code-source location of ResultProcessor as text.
     */
    private String jarUrl;
    /**
     * A fully qualified class name; a name that cannot be loaded makes getInstance throw
     * SystemException with the message load jar error.
     */
    private String processorClassName;

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getJarUrl() {
        return jarUrl;
    }

    public void setJarUrl(String jarUrl) {
        this.jarUrl = jarUrl;
    }

    public String getProcessorClassName() {
        return processorClassName;
    }

    public void setProcessorClassName(String processorClassName) {
        this.processorClassName = processorClassName;
    }
}
