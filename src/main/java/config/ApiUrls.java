/*
 * Builds every address once, when the class loads, by appending a path to Constants.BASE_URL; with
 * the default base, objectiveUrl ends in subjects/objective.
 */
package config;

/**
 * Every web API address the screens use, all on Constants.BASE_URL.
 */
public final class ApiUrls {
    public static final String subjectiveUrl = Constants.BASE_URL + "subjects/subjective";
    public static final String objectiveUrl = Constants.BASE_URL + "subjects/objective";
    public static final String modelPaperUrl = Constants.BASE_URL + "subjects/model_paper";
    // chapters of a subject (POST id)
    public static final String subChapUrl = Constants.BASE_URL + "chapters";
    /**
     * Resolves to the same address as subChapUrl, as webUrl does to subQueUrl and pdfBaseUrl to
     * imageBaseUrl, yet each is a separate constant to edit.
     */
    public static final String CHAPTER_VIEW_URL = Constants.BASE_URL + "chapters";
    // questions of a chapter (POST id)
    public static final String subQueUrl = Constants.BASE_URL + "questions";
    public static final String webUrl = Constants.BASE_URL + "questions";
    // model papers of a subject (POST id)
    public static final String MODEL_PAPER_VIEW_URL = Constants.BASE_URL + "papers";
    /**
     * Ends in a slash, so a file name can be appended directly.
     */
    public static final String imageBaseUrl = Constants.BASE_URL + "files/";
    public static final String pdfBaseUrl = Constants.BASE_URL + "files/";

    private ApiUrls() {
    }
}
