/*
 * Declares the three server requests a sweep screen needs. Each reports through the given
 * listener, and the tray check takes its id before the listener.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data;

import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.ISweepListDataSource;

public interface ISweepDataSource{

    void fetchArrivalDate(ISweepListDataSource.OnSweepListListener listener,String lsid);

    void fetchAllCodeData(ISweepListDataSource.OnSweepListListener listener,String lsid);

    void checkTrayLegitimate(String lstid, ISweepListDataSource.OnSweepListListener listener);
}
