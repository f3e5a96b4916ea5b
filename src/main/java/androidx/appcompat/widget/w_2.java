package androidx.appcompat.widget;

import com.example.core_db.dao.ThemeDao;
import com.example.core_db.dao.ThemeWithLessonsDao;
import com.example.core_db.model.ThemeWithLessonsDb;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The app's theme source, under the name the build gave it: the themes with their lessons, as the
 * database holds them.
 */
public final class w_2 implements theme.ThemeSource {
    public final ThemeDao themeDao;
    public final Flow<List<ThemeWithLessonsDb>> i;

    public w_2(ThemeDao themeDao, ThemeWithLessonsDao themeWithLessonsDao) {
        this.themeDao = themeDao;
        // Taken once here, so every reader of i shares this one flow object from the DAO.
        this.i = themeWithLessonsDao.getAllThemes();
    }
}
