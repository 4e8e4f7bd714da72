package configurationsource;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

/** The content configuration kept in the app database. */
public class ConfigurationDataSource {
    private final ApplicationDataBase dataBase;

    public ConfigurationDataSource(ApplicationDataBase dataBase) {
        this.dataBase = dataBase;
    }
}
