// Stand-in for the app's backend server, which can't be had: quick-video endpoints (one video by id, title search).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.ApiError;
import static backend.Backend.BAD_REQUEST;
import static backend.Store.i;
import static backend.Store.s;

public class VideoRoutes {
    public static void register(Backend b) {
        Store st = b.store;

        b.route("quick/queryQuickLearnById", r -> {
            JsonObject q = st.byId("quickVideos", r.integer("id", 0));
            if (q == null) throw new ApiError(BAD_REQUEST, "视频不存在");
            return st.videoView(q, r.uidOrZero());
        });
        // Page<VideoTitleBean>: titles holding the words, ids as text
        b.route("quick/queryQuickLearnTitle", r -> {
            String title = r.str("title") == null ? "" : r.str("title");
            List<Object> out = new ArrayList<>();
            for (JsonObject q : st.list("quickVideos")) {
                if (!s(q, "title").contains(title)) continue;
                JsonObject v = new JsonObject();
                v.addProperty("id", String.valueOf(i(q, "id")));
                v.addProperty("title", s(q, "title"));
                out.add(v);
            }
            return r.page(out);
        });
    }
}
