package app.core;

import android.content.Context;
import com.torvinia.fensheng.data.CloudOfficialInfo;

/**
 * The official channel card's buttons, told apart by argument order: (context, info) is 复制客服,
 * copying the support contact; (info, context) is 访问官网, opening the website.
 */
public final class OfficialInfoAction extends ContactAction {
    public OfficialInfoAction(Context context, CloudOfficialInfo info) {
        super(context, info.getSupportContact(), 1);
    }

    public OfficialInfoAction(CloudOfficialInfo info, Context context) {
        super(context, info.getWebsite());
    }
}
