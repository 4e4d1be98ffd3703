/*
 * Holds the school records parsed from the asset. It splits them into three bands by the gap
 * between each school's score and the student's score.
 */
package com.drasanix.szkudou.repository.data

/** One entry of the shipped school data: a school's major and its reference score. */
data class School(val school: String, val province: String, val major: String, val score: Int)

/** The schools sorted by how likely a student's score gets in. */
data class AiTuiSchoolData(
    /** 可冲刺: 0 < entry score - user score <= 20. */
    val lowProbability: List<School>,
    /** 较稳妥: -10 <= entry score - user score <= 0. */
    val mediumProbability: List<School>,
    /** 可保底: -30 <= entry score - user score < -10. */
    val highProbability: List<School>
) {
    companion object {
        /**
         * Each filter keeps the input order, and the three ranges never overlap, so a school lands
         * in at most one band. For a user score of 600: a school at 620 is in the rush band, 621
         * is in none, 590 is stable, 589 is safe and 569 is in none.
         */
        fun assess(schools: List<School>, userScore: Int) = AiTuiSchoolData(
            schools.filter { it.score - userScore in 1..20 },
            schools.filter { it.score - userScore in -10..0 },
            schools.filter { it.score - userScore in -30..-11 }
        )
    }
}
