/*
 * Serializable record sent to the server, one per question, answered or not. The id and time
 * fields are stored, but no getter reads them.
 */
package com.aldaza.questionnaire;

import java.io.Serializable;

/**
 * 问卷的一条回答: the app's package name, the question and the chosen answer.
 */
public class Questionnaire implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private String pagename;
	private String question;
	private String answer;
	/**
	 * Boxed Long, so null can be passed as the time.
	 */
	private Long time;

	public Questionnaire(int id, String pagename, String question, String answer, Long time) {
		this.id = id;
		this.pagename = pagename;
		this.question = question;
		this.answer = answer;
		this.time = time;
	}

	public String getPagename() {
		return pagename;
	}

	public String getQuestion() {
		return question;
	}

	public String getAnswer() {
		return answer;
	}
}
