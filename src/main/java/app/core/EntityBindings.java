package app.core;

import com.torvinia.fensheng.data.CloneLinkEntity;
import com.torvinia.fensheng.data.ProfileEntity;
import com.torvinia.fensheng.data.SelfCheckEntity;

/** The tables the adapters write, their columns in order, and how an entity binds to them. */
final class EntityBindings {
    private static final String[] TABLES = {"clone_links", "profiles", "slots", "self_checks"};
    private static final String[] COLUMNS = {
        "key,vaUserId,packageName,profileId,label,createdAt,groupName,tag,hidden,locked,secure",
        "id,json,updatedAt",
        "slotId,slotPackage,slotToken,targetPackage,cloneLabel,profileId,groupName,tag,frozen,latitude,longitude,proxyType,proxyHost,proxyPort,proxyUser,proxyPass,seedVersion,seedZipPath,lastAccountId,deniedPermissionsCsv,nfcMode,installState,running,lastRunningAt,createdAt,updatedAt",
        "cloneId,userId,packageName,profileId,label,score,checkedAt,json",
    };

    private EntityBindings() {
    }

    static String table(int kind) {
        return TABLES[kind];
    }

    static String columns(int kind) {
        return COLUMNS[kind];
    }

    static String placeholders(int kind) {
        return COLUMNS[kind].replaceAll("[^,]+", "?");
    }

    /** Binds the entity's fields from position 1 in column order; returns the next position. */
    static int bind(BoundStatement statement, Object entity) {
        Object[] values;
        if (entity instanceof SlotEntity) {
            SlotEntity s = (SlotEntity) entity;
            values = new Object[] {s.getId(), s.getSlotPackage(), s.getSlotToken(), s.getTargetPackage(), s.getCloneLabel(), s.getProfileId(), s.getGroupName(), s.getTag(), s.getFrozen(), s.getLatitude(), s.getLongitude(), s.getProxyType(), s.getProxyHost(), s.getProxyPort(), s.getProxyUser(), s.getProxyPass(), s.getSeedVersion(), s.getSeedZipPath(), s.getLastAccountId(), s.getDeniedPermissions(), s.getNfcMode(), s.getInstallState(), s.getRunning(), s.getLastRunningAt(), s.getCreatedAt(), s.getUpdatedAt()};
        } else if (entity instanceof CloneLinkEntity) {
            CloneLinkEntity c = (CloneLinkEntity) entity;
            values = new Object[] {c.getKey(), c.getVaUserId(), c.getPackageName(), c.getProfileId(), c.getLabel(), c.getCreatedAt(), c.getGroupName(), c.getTag(), c.getHidden(), c.getLocked(), c.getSecure()};
        } else if (entity instanceof SelfCheckEntity) {
            SelfCheckEntity r = (SelfCheckEntity) entity;
            values = new Object[] {r.getCloneId(), r.getUserId(), r.getPackageName(), r.getProfileId(), r.getLabel(), r.getScore(), r.getCheckedAt(), r.getJson()};
        } else {
            ProfileEntity p = (ProfileEntity) entity;
            values = new Object[] {p.getId(), p.getJson(), p.getUpdatedAt()};
        }
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof String) {
                statement.bindString(i + 1, (String) value);
            } else if (value instanceof Boolean) {
                statement.bindLong(i + 1, (Boolean) value ? 1 : 0);
            } else if (value instanceof Double) {
                statement.bindDouble(i + 1, (Double) value);
            } else {
                statement.bindLong(i + 1, ((Number) value).longValue());
            }
        }
        return values.length + 1;
    }
}
