package app.training

import com.example.core_db.model.TrainingDb

/**
 * Orders trainings by their subunit id, numerically where the ids are numbers.
 */
class TrainingOrderComparator : Comparator<TrainingDb> {
    /**
     * Ids that are not numbers come first, since null sorts first; ties go by text, as in "a",
     * "2", "10".
     */
    override fun compare(first: TrainingDb, second: TrainingDb): Int =
        compareValuesBy(first, second, { it.subunit.toIntOrNull() }, { it.subunit })
}
