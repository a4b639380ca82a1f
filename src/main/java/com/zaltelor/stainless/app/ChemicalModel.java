/*
 * A plain record of fourteen String properties for one grade, each with a bare getter and setter.
 * There is no validation, parsing, default or copying, so every field stays null until its setter
 * runs.
 */
package com.zaltelor.stainless.app;

public class ChemicalModel {

	private String EnName;
	private String EnNumber;
	private String AISIASTM;
	/**
	 * This value and the ones after it down to Ni are stored as text, not numbers. Any caller
	 * doing arithmetic has to parse them and deal with null or non-numeric text itself.
	 */
	private String C;
	private String SI;
	private String Mn;
	private String PMax;
	private String S;
	private String N;
	private String Cr;
	private String Mo;
	private String Ni;
	private String Others;
	/**
	 * Read and written independently of the other fields; nothing here keeps it consistent with
	 * them.
	 */
	private String GradeType;

	public String getEnName() {
		return EnName;
	}

	public void setEnName(String enName) {
		EnName = enName;
	}

	public String getEnNumber() {
		return EnNumber;
	}

	public void setEnNumber(String enNumber) {
		EnNumber = enNumber;
	}

	public String getAISIASTM() {
		return AISIASTM;
	}

	public void setAISIASTM(String aISIASTM) {
		AISIASTM = aISIASTM;
	}

	public String getC() {
		return C;
	}

	public void setC(String c) {
		C = c;
	}

	public String getSI() {
		return SI;
	}

	public void setSI(String sI) {
		SI = sI;
	}

	public String getMn() {
		return Mn;
	}

	public void setMn(String mn) {
		Mn = mn;
	}

	public String getPMax() {
		return PMax;
	}

	public void setPMax(String pMax) {
		PMax = pMax;
	}

	public String getS() {
		return S;
	}

	public void setS(String s) {
		S = s;
	}

	public String getN() {
		return N;
	}

	public void setN(String n) {
		N = n;
	}

	public String getCr() {
		return Cr;
	}

	public void setCr(String cr) {
		Cr = cr;
	}

	public String getMo() {
		return Mo;
	}

	public void setMo(String mo) {
		Mo = mo;
	}

	public String getNi() {
		return Ni;
	}

	public void setNi(String ni) {
		Ni = ni;
	}

	public String getOthers() {
		return Others;
	}

	public void setOthers(String others) {
		Others = others;
	}

	public String getGradeType() {
		return GradeType;
	}

	public void setGradeType(String gradeType) {
		GradeType = gradeType;
	}

}
