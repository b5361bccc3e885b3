/*
 * Sport data, the base of DataEnvelope and of single records such as BaseResultEnvelope.
 */
package so.dw.sportbox.cache.model.hg.data;

public class SportEnvelope extends BaseSportEnvelope {
    private static final long serialVersionUID = 5180337482641609175L;
}
