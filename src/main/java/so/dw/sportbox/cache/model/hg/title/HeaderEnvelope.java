/*
 * Header of one region, kept in DataEnvelope.getHeaders().
 */
package so.dw.sportbox.cache.model.hg.title;

import so.dw.sportbox.cache.model.hg.data.Envelope;

public class HeaderEnvelope extends Envelope {
    private static final long serialVersionUID = -6684021538710349326L;
}
