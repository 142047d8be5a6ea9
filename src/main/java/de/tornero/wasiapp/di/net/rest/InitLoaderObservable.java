/*
 * Receives InitLoader progress as {done, total} pairs at start, on each poll and at the finish.
 */
package de.tornero.wasiapp.di.net.rest;

public interface InitLoaderObservable {

    public void downloadStarted(int[] steps);

    public void stateRefreshed(int[] steps);

    public void downloadFinished(int[] steps);

}
