/*
 * Base of every sport record; DataEnvelope holds records of this type.
 */
package so.dw.sportbox.cache.model.hg.data;

public class BaseSportEnvelope extends Envelope {
    private static final long serialVersionUID = -2403745532613079012L;
}
