/*
 * Empty Serializable base type with a fixed serialVersionUID.
 */
package so.dw.sportbox.cache.model.hg.data;

import java.io.Serializable;

public class Envelope implements Serializable {
    private static final long serialVersionUID = -7354440948454031112L;
}
