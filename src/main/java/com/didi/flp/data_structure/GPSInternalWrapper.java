package com.didi.flp.data_structure;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** A GPS fix in the map-matching graph: its candidate links, transitions from the previous fix and scores. */
public class GPSInternalWrapper {
    public long timeStamp;
    /** "previousLink->currentLink" to the transition weight. */
    public final Map<String, Double> transMatrix = new HashMap<>();
    /**
     * Refilled by GraphUpdater.updateCandidates; updateScores gives each entry a score.
     */
    public final Set<String> candidates = new HashSet<>();
    /**
     * Candidate to best path score; the next fix reads these.
     */
    public final Map<String, Double> scores = new HashMap<>();

    public GPSInternalWrapper(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
