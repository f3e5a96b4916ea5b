package e6;

public final class a_2<TranscodeType> extends i_2<a_2<TranscodeType>, TranscodeType> {}
