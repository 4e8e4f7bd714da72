package entrypoint;

import com.weldatra.advodroid.util.helpers.ProgramDataHelper;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppEntryPoint {
    void injectProgramDataHelper(ProgramDataHelper helper);
}
