/*
 * Stand-in for the game's native engine, which is not part of this project. Each native method
 * that the Java side calls is here under its JNI name; it prints the call and its arguments as
 * one line on stderr and does nothing else.
 */
#include <jni.h>
#include <stdio.h>

#define GAME(name) Java_com_solsatra_android_GAND_GloftD4HP_Game_##name
#define LIB(name) Java_com_solsatra_android_GAND_GloftD4HP_GL2JNILib_##name

/* Prints a Java string argument, or null. */
static void put(JNIEnv *env, jstring text)
{
	if (text == NULL) {
		fputs("null", stderr);
		return;
	}
	const char *chars = (*env)->GetStringUTFChars(env, text, NULL);
	fprintf(stderr, "\"%s\"", chars);
	(*env)->ReleaseStringUTFChars(env, text, chars);
}

static void end(void)
{
	fputs(")\n", stderr);
	fflush(stderr);
}

JNIEXPORT void JNICALL GAME(nativeInit)(JNIEnv *env, jclass cls)
{
	fputs("engine: Game.nativeInit(", stderr); end();
}

JNIEXPORT void JNICALL GAME(nativeNewtorkChange)(JNIEnv *env, jclass cls, jboolean wifi, jboolean network)
{
	fprintf(stderr, "engine: Game.nativeNewtorkChange(%d, %d", wifi, network); end();
}

JNIEXPORT void JNICALL GAME(nativeOnTouch)(JNIEnv *env, jclass cls, jint action, jint x, jint y, jint pointer)
{
	fprintf(stderr, "engine: Game.nativeOnTouch(%d, %d, %d, %d", action, x, y, pointer); end();
}

JNIEXPORT void JNICALL GAME(nativeTimeChange)(JNIEnv *env, jclass cls)
{
	fputs("engine: Game.nativeTimeChange(", stderr); end();
}

JNIEXPORT void JNICALL LIB(RemoveDevice)(JNIEnv *env, jclass cls, jstring name)
{
	fputs("engine: GL2JNILib.RemoveDevice(", stderr); put(env, name); end();
}

JNIEXPORT void JNICALL LIB(processTouchpadAsPointer)(JNIEnv *env, jclass cls, jint mode, jobject parent, jboolean enable)
{
	fprintf(stderr, "engine: GL2JNILib.processTouchpadAsPointer(%d, %s, %d", mode, parent ? "view" : "null", enable); end();
}

JNIEXPORT void JNICALL LIB(pause)(JNIEnv *env, jclass cls)
{
	fputs("engine: GL2JNILib.pause(", stderr); end();
}

JNIEXPORT void JNICALL LIB(resume)(JNIEnv *env, jclass cls)
{
	fputs("engine: GL2JNILib.resume(", stderr); end();
}

JNIEXPORT void JNICALL LIB(nativeShortcutToScreens)(JNIEnv *env, jclass cls, jstring screen)
{
	fputs("engine: GL2JNILib.nativeShortcutToScreens(", stderr); put(env, screen); end();
}

JNIEXPORT void JNICALL LIB(AnalogicStickEvent)(JNIEnv *env, jclass cls, jstring device, jstring method, jint stick, jfloat x, jfloat y)
{
	fputs("engine: GL2JNILib.AnalogicStickEvent(", stderr); put(env, device); fputs(", ", stderr); put(env, method);
	fprintf(stderr, ", %d, %g, %g", stick, x, y); end();
}

JNIEXPORT void JNICALL LIB(nativeOnKeyDown)(JNIEnv *env, jclass cls, jint key)
{
	fprintf(stderr, "engine: GL2JNILib.nativeOnKeyDown(%d", key); end();
}

JNIEXPORT void JNICALL LIB(nativeOnKeyUp)(JNIEnv *env, jclass cls, jint key)
{
	fprintf(stderr, "engine: GL2JNILib.nativeOnKeyUp(%d", key); end();
}

JNIEXPORT void JNICALL LIB(onKeyboardFinish)(JNIEnv *env, jclass cls, jstring text, jint status)
{
	fputs("engine: GL2JNILib.onKeyboardFinish(", stderr); put(env, text); fprintf(stderr, ", %d", status); end();
}

JNIEXPORT void JNICALL LIB(keyboardFullStringPass)(JNIEnv *env, jclass cls, jstring text, jint length)
{
	fputs("engine: GL2JNILib.keyboardFullStringPass(", stderr); put(env, text); fprintf(stderr, ", %d", length); end();
}

JNIEXPORT void JNICALL LIB(selectMoreFreeGamesEvent)(JNIEnv *env, jclass cls, jstring available, jstring user)
{
	fputs("engine: GL2JNILib.selectMoreFreeGamesEvent(", stderr); put(env, available); fputs(", ", stderr); put(env, user); end();
}

JNIEXPORT void JNICALL LIB(nativeResize)(JNIEnv *env, jclass cls, jint width, jint height)
{
	fprintf(stderr, "engine: GL2JNILib.nativeResize(%d, %d", width, height); end();
}

JNIEXPORT void JNICALL LIB(nativeRender)(JNIEnv *env, jclass cls)
{
	fputs("engine: GL2JNILib.nativeRender(", stderr); end();
}

JNIEXPORT void JNICALL LIB(nativeAccelerometer)(JNIEnv *env, jclass cls, jfloat x, jfloat y, jfloat z)
{
	fprintf(stderr, "engine: GL2JNILib.nativeAccelerometer(%g, %g, %g", x, y, z); end();
}

JNIEXPORT void JNICALL LIB(nativeItemsRetrieved)(JNIEnv *env, jclass cls, jstring items)
{
	fputs("engine: GL2JNILib.nativeItemsRetrieved(", stderr); put(env, items); end();
}
