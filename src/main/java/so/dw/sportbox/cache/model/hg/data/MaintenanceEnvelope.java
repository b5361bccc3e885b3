/*
 * Maintenance notice carried by a DataEnvelope.
 */
package so.dw.sportbox.cache.model.hg.data;

public class MaintenanceEnvelope extends Envelope {
    private static final long serialVersionUID = 3626398112052817743L;
}
