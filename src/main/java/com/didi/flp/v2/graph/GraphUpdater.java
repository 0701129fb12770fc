/*
 * Builds one step of a map-matching lattice for fix i. computeTransitions fills wrapper i's
 * transMatrix, and updateCandidates fills its candidates. updateScores then reads both of those
 * and wrapper i-1's scores, so the other two must run first for the same i, and i must be at least
 * 1.
 */
package com.didi.flp.v2.graph;

import com.didi.flp.data_structure.GPSInternalWrapper;
import com.didi.flp.data_structure.VirtualLink;

import java.util.List;
import java.util.Map;

/**
 * The map-matching graph steps: transitions between the links near two fixes (closer in time weighs
 * more), the candidates of a fix, and each candidate's best path score.
 */
public final class GraphUpdater {
    /**
     * Decay over the gap in timeStamp units: a gap of 60 gives exp(-1), about 0.37, and a gap of 0
     * between different links gives 1.
     */
    private static final double TIME_SCALE = 60.0;

    private GraphUpdater() {
    }

    public static void computeTransitions(List<GPSInternalWrapper> wrappers, Map<String, VirtualLink> prevLinks,
                                          Map<String, VirtualLink> currLinks, int i) {
        GPSInternalWrapper current = wrappers.get(i);
        current.transMatrix.clear();
        for (Map.Entry<String, VirtualLink> prev : prevLinks.entrySet()) {
            for (Map.Entry<String, VirtualLink> curr : currLinks.entrySet()) {
                long gap = Math.abs(curr.getValue().timeStamp - prev.getValue().timeStamp);
                // The same link on both sides always weighs 1, whatever the gap.
                double weight = prev.getKey().equals(curr.getKey()) ? 1.0 : Math.exp(-gap / TIME_SCALE);
                current.transMatrix.put(prev.getKey() + "->" + curr.getKey(), weight);
            }
        }
    }

    public static void updateCandidates(List<GPSInternalWrapper> wrappers, Map<String, VirtualLink> currLinks, int i) {
        GPSInternalWrapper current = wrappers.get(i);
        current.candidates.clear();
        current.candidates.addAll(currLinks.keySet());
    }

    /** Best score over the previous fix's candidates times the transition; a start or a gap restarts at 1. */
    public static void updateScores(List<GPSInternalWrapper> wrappers, int i) {
        GPSInternalWrapper current = wrappers.get(i);
        Map<String, Double> previous = wrappers.get(i - 1).scores;
        current.scores.clear();
        for (String candidate : current.candidates) {
            double best = 0;
            for (Map.Entry<String, Double> transition : current.transMatrix.entrySet()) {
                String key = transition.getKey();
                if (key.endsWith("->" + candidate)) {
                    // Strips the arrow and the candidate: key "a->b" with candidate "b" gives "a".
                    String from = key.substring(0, key.length() - candidate.length() - 2);
                    // A previous link with no stored score counts as 1. The best over all incoming
                    // transitions is kept, starting from 0.
                    best = Math.max(best, previous.getOrDefault(from, 1.0) * transition.getValue());
                }
            }
            // With no transitions at all, every candidate restarts at 1. Otherwise a candidate
            // that no transition reaches scores 0.
            current.scores.put(candidate, current.transMatrix.isEmpty() ? 1.0 : best);
        }
    }
}
