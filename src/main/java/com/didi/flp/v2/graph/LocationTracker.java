package com.didi.flp.v2.graph;

import com.didi.flp.data_structure.GPSInternalWrapper;
import com.didi.flp.data_structure.NetLocation;
import com.didi.flp.data_structure.VirtualLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 *
 *  Tracks NetLocation that arrived chronologically and organize a graph with potential
 *  candidate paths.
 *
 */
public class LocationTracker {

    private List<NetLocation> locations = null;

    public LocationTracker() {
        locations = new CopyOnWriteArrayList<>();
    }

    // update locations in tracker
    // return the earliest location when at least one unseen location arrived
    public NetLocation updateLocations(List<NetLocation> newLocations) {
        // A null newLocations throws here.
        List<NetLocation> unseenLocations = new ArrayList<>() ;
        if(0 == newLocations.size()) {
            // nothing to do without new locations.
            return null;
        }

        if(locations == null) {
            return null;
        }

        // Timestamps act as identity: a new location counts as unseen only if no stored location
        // has the same timestamp.
        Set<Long> timestamps = new HashSet<>();
        for(NetLocation location : locations){
            timestamps.add(location.getTimeStamp());
        }

        int unseenCount = 0;
        for(NetLocation newLocation : newLocations){
            if(!timestamps.contains(newLocation.getTimeStamp())){
                unseenCount += 1;
                unseenLocations.add(newLocation);
            }
        }

        if(unseenCount == 0){
            return null;
        }

        // The tracker keeps the caller's list itself and drops the previous CopyOnWriteArrayList,
        // so later changes the caller makes to the list show up here.
        locations = newLocations;

        if(unseenLocations.size() == 0){
            return null;
        }

        // take the element with the min time stamp.
        return Collections.min(unseenLocations, new Comparator<NetLocation>() {
            @Override
            public int compare(NetLocation obj1, NetLocation obj2) {
                return compareTime(obj1, obj2);
            }

            public int compareTime(NetLocation loc1, NetLocation loc2) {
                if (loc1.getTimeStamp() > loc2.getTimeStamp()) {
                    return 1;
                } else if (loc1.getTimeStamp() < loc2.getTimeStamp()) {
                    return -1;
                }

                return 0;
            }
        });
    }

    public void propagateLinks(List<GPSInternalWrapper> gpsWrappers,
                               Map<String, VirtualLink> links, NetLocation latestLocation) {
        int currentIndex = 0 ;
        // start from the last wrapper that is more than 30 older than the location, else from 0
        for(int i = gpsWrappers.size()-1; i >=0 ; i--){
            if(gpsWrappers.get(i).timeStamp < latestLocation.getTimeStamp() - 30) {
                currentIndex = i;
                break;
            }
        }

        propagateLinks(gpsWrappers,links,currentIndex);
    }

    /**
     * Each step i pairs wrapper i-1 with wrapper i. The loop does nothing when startIndex is the
     * last index or beyond.
     */
    public void propagateLinks(List<GPSInternalWrapper> gpsWrappers,
                               Map<String, VirtualLink> links, int startIndex) {
        // TODO: optimize.
        for (int i = startIndex + 1; i < gpsWrappers.size(); ++i) {
            Map<String, VirtualLink> prevLinks = new HashMap<>();
            Map<String, VirtualLink> currLinks = new HashMap<>();

            // collect links near the previous and the current time stamps.
            for (Map.Entry<String, VirtualLink> link : links.entrySet()) {
                // A link is near a wrapper when their timestamps differ by less than 60. One link
                // can fall into both prevLinks and currLinks.
                if (Math.abs(gpsWrappers.get(i-1).timeStamp - link.getValue().timeStamp) < 60) {
                    prevLinks.put(link.getKey(), link.getValue());
                }

                if (Math.abs(gpsWrappers.get(i).timeStamp - link.getValue().timeStamp) < 60) {
                    currLinks.put(link.getKey(), link.getValue());
                }
            }

            // only provide when links count is not 0 previous & current
            if (prevLinks.size() > 0 && currLinks.size()>0) {
                GraphUpdater.computeTransitions(
                        gpsWrappers, prevLinks, currLinks, i);
            } else {
                // TODO: Check this hacky solution.
                gpsWrappers.get(i).transMatrix.clear();
            }
            // TODO: rule out candidates which are * seconds away in time.
            GraphUpdater.updateCandidates(
                    gpsWrappers, currLinks, i);

            // TODO: eliminate candidates with very low scores.
            GraphUpdater.updateScores(gpsWrappers, i);
        }
    }
}
