/*
 * Remote interface reached through RpcUtils.get; each AddQue call sends one answer.
 */
package com.aldaza.questionnaire;

/**
 * 问卷服务 "questionnaireDao" on the server.
 */
public interface QuestionnaireDao {
	void AddQue(Questionnaire q);
}
