/*
 * Interface for any source that returns the collection of time-zone id strings.
 */
package dev.zacsweers.ticktock.runtime;

import java.util.Collection;

public interface ZoneIdsProvider {
  Collection<String> getZoneIds();
}
