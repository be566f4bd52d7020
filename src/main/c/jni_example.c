#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_quaradex_example_jni_JniExample_displayStarting(JNIEnv *env, jclass cls) {
	puts("JNI example starting");
	fflush(stdout);
}

JNIEXPORT void JNICALL Java_com_quaradex_example_jni_JniExample_displayStopping(JNIEnv *env, jclass cls) {
	puts("JNI example stopping");
	fflush(stdout);
}

JNIEXPORT jint JNICALL Java_com_quaradex_example_jni_JniExample_add(JNIEnv *env, jclass cls, jint number1, jint number2) {
	return number1 + number2;
}
