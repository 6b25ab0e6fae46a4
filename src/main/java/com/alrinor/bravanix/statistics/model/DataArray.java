/*
 * Carries one batch of statistics for upload: per-module counters, download info, error records
 * and daily-active entries, read by StatsObservable when it builds the request map.
 */
package com.alrinor.bravanix.statistics.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class DataArray implements Serializable {


    /**
     * Keyed by module name; each key becomes the object key of one element in the uploaded modular
     * array.
     */
    private Map<String, KeyValueBean> modular;
    private StatsDownload statsDownload;
    /**
     * The field name starts with a capital letter, so the setter assigns it without this.
     */
    private List<StatsError> StatsError;
    private List<StatsDau> statsDau;

    public Map<String, KeyValueBean> getModular() {
        return modular;
    }

    public void setModular(Map<String, KeyValueBean> modular) {
        this.modular = modular;
    }

    public StatsDownload getStatsDownload() {
        return statsDownload;
    }

    public void setStatsDownload(StatsDownload statsDownload) {
        this.statsDownload = statsDownload;
    }

    public List<StatsError> getStatsError() {
        return StatsError;
    }

    public void setStatsError(List<StatsError> statsError) {
        StatsError = statsError;
    }

    public List<StatsDau> getStatsDau() {
        return statsDau;
    }

    public void setStatsDau(List<StatsDau> statsDau) {
        this.statsDau = statsDau;
    }
}
