package items;

import com.weldatra.advodroid.model.Program;
import com.weldatra.igec.android.googleplay.R;

/** One program in a program list. */
public class ProgramItem extends ListItem<Program> {
    public ProgramItem(Program program) {
        super(R.layout.program_list_row, program.getIdentifier(), program);
    }
}
