/*
 * Flattens a DataArray into a key/value map and starts the statistics upload with it. Download,
 * daily-active and error data are added through MapUtils helpers. The modular map is hand-built
 * into a JSON array string first, and the map is then turned into a JSON body for StatsAPIService.
 */
package com.alrinor.bravanix.statistics.http;

import com.alrinor.bravanix.api.resopnse.entity.base.BaseResponse;
import com.alrinor.bravanix.statistics.model.DataArray;
import com.alrinor.bravanix.statistics.model.KeyValueBean;
import com.alrinor.bravanix.statistics.model.StatsSuccess;
import com.alrinor.bravanix.utils.MapUtils;

import common.utils.JsonUtils;

import java.util.Iterator;
import java.util.Map;

import rx.Observable;

public class StatsObservable {
    private StatsObservable() {
    }


    /**
     * 统计上传
     */
    public static Observable<BaseResponse<StatsSuccess>> uploadStatics(DataArray statsArray) {
        // Each put helper is named for skipping empty keys or values, so a section with no data
        // may be left out of the body.
        MapUtils utils = new MapUtils();
        utils.putMapNotEmptyKeyAndValue("download", statsArray.getStatsDownload());
        utils.putMapNotEmptyKeyAndValueDau("dau", statsArray.getStatsDau());
        Map<String, KeyValueBean> modular = statsArray.getModular();
        StringBuilder builder = new StringBuilder();
        // getModular() is dereferenced before the try block, so the modular map must be set, even
        // if empty.
        if (!modular.isEmpty()) {
            try {
                Iterator<Map.Entry<String, KeyValueBean>> iterator = modular.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry<String, KeyValueBean> next = iterator.next();
                    // Each entry becomes its own one-key object followed by a comma: key "home"
                    // gives {"home":{...bean json...}},
                    builder.append("{");
                    builder.append("\"");
                    builder.append(next.getKey());
                    builder.append("\"");
                    builder.append(":");
                    builder.append(JsonUtils.parseBean2json(next.getValue()));
                    builder.append("},");
                }
                if (builder.length() != 0) {
                    // Cuts at the last comma to drop the trailing one: two entries give
                    // [{"a":{...}},{"b":{...}}].
                    String substring = builder.substring(0, builder.lastIndexOf(","));
                    utils.putMapNotEmptyKeyAndValue("modular", "[" + substring + "]");
                }

            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }

        utils.putMapNotEmptyKeyAndValueStat("StatsError", statsArray.getStatsError());
        // The returned Observable is cold, so nothing is sent until a subscriber such as
        // StatsAPIUtils.request() subscribes.
        return StatsAPIUtils.getInstance().getStatsAPIService().uploadStatics(utils.toJsonBody());
    }


}
