/*
 * Base for a DAO master that holds one Database and a schema version, and maps each registered DAO
 * class to a DaoConfig built on that database. Subclasses register their DAO classes and implement
 * both newSession variants.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public abstract class AbstractDaoMaster {
    public final Map<Class<? extends BaseDao<?, ?>>, DaoConfig> daoConfigMap;
    public final Database db;
    public final int schemaVersion;

    public AbstractDaoMaster(Database db2, int schemaVersion2) {
        this.db = db2;
        this.schemaVersion = schemaVersion2;
        this.daoConfigMap = new HashMap();
    }

    public Database getDatabase() {
        return this.db;
    }

    public int getSchemaVersion() {
        return this.schemaVersion;
    }

    /**
     * Registering the same class again replaces its earlier DaoConfig with a fresh one.
     */
    public void registerDaoClass(Class<? extends BaseDao<?, ?>> daoClass) {
        this.daoConfigMap.put(daoClass, new DaoConfig(this.db, daoClass));
    }

    public abstract DaoSession newSession();

    public abstract DaoSession newSession(IdentityScopeType identityScopeType);
}
