package belrebex.db;

import java.util.List;

/**
 * One default question of the wheel as the asset JSON holds it: the question and its options.
 */
public class DatabaseBean {
    private String question;
    /**
     * The options offered for this question, one string each.
     */
    private List<String> answer;

    public String getQuestion() {
        return question;
    }

    public List<String> getAnswer() {
        return answer;
    }
}
