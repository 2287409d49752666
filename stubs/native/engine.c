/*
 * engine.c - STAND-IN for the app's native engine (libJalnolixMobileTogetherClientAndroid).
 *
 * This is NOT the real engine. The real one (which reads a solution's design and talks to the
 * MobileTogether server) can't be had; this file only lets the Java side run. It implements every
 * native of common/MobileTogetherCoreAPI.java (JNI symbols
 * Java_com_jalnolix_mobiletogether_common_MobileTogetherCoreAPI_<Name>, static natives take jclass):
 * most answer their plain default (false, 0, "", or NULL for arrays and for the strings where null
 * means "none"); the few the app needs to go on keep a little state, guarded by one mutex.
 * The Maven build compiles it with gcc into target/native/libJalnolixMobileTogetherClientAndroid.so.
 *
 * THE STAND-IN SERVER
 * The engine makes no connections itself. GetAvailableDesignFilePathAndDescriptionCount fetches
 *     http[s]://ADDRESS[:PORT]/solutions.txt          (ADDRESS, PORT and https from its arguments)
 * through the app's own transport: the upcall to the static Java method
 *     MobileTogetherActivity.MakeHttpRequest(long key, String url, String method, byte[] post,
 *                                  int timeout, String[] headers) -> Object[]{message, path, code}
 * called as (0, url, "GET", null, 30, null) on the calling thread. The body comes back in
 * chunks through TransferUtf8ResponseChunk; code "200" with an empty message is success. No
 * network (code null) -> error id 11, anything else -> error id 12, with the message as
 * GetLastErrorString(0); the listing then answers -1 so the app shows its own error box.
 * stubs/server/ holds the files; `python3 -m http.server --bind 127.0.0.1 --directory
 * stubs/server 8085` serves them.
 *
 * FORMAT of solutions.txt (plain UTF-8 text): one solution per line, fields separated by TAB:
 *     path <TAB> description [<TAB> client timeout s (30) [<TAB> theme 0|1|2 (0) [<TAB> tests (0)]]]
 * e.g. "/public/Demo1<TAB>First demo". Blank lines and lines starting with # are skipped, fields
 * are trimmed, a line with an empty path or a path seen before is skipped. Zero solutions -> 0.
 * Icon NULL, standalone version 0, archive version 0, newer count 0, not from an embedded server.
 * GetServerID is a hash of the last "ADDRESS:PORT" that the listing or Initialize was given.
 *
 * STATE
 * - Workflows: Initialize records {key, server name, id, address, port, ssl, file} as running and
 *   writes the key (1, 2, ...) into retval[0]; initializing a running {server, file} again (the
 *   resume) gives back its key. Server names match the name or the server id given to Initialize.
 *   UnInitialize(k), UnInitializeSolution(server, path) and UnInitializeAllSolutions drop them.
 *   The state XML of SetRunningSolutionStateInfo is kept per key ("" if none).
 * - Last error: per workflow key, and one for key 0 / unknown keys (the keyless calls).
 * - Pages come later (another issue): GetFirstPageCount/GetNextPageCount* answer 1 and count
 *   the page; GetCurrentPageInstanceData answers HANDLE(key, page, 0), a non-zero root. A workflow
 *   keeps the address/port/ssl/file that a URL for its page text needs; fetch() is generic.
 *   The command codes of the long[] streams are defined in Java; until then those answer NULL.
 * - Server config (the /change-settings merge): SetServerConfigAppendServer keeps what it is
 *   given and the GetServerConfig* getters echo it, so a merge keeps the servers. It is called
 *   as (name, address, port, ssl, display name, prefix, suffix, user, password, save password);
 *   the Java declaration names those parameters differently, the positions are what count.
 * - ParseMobileTogetherUrl: "scheme://host/command/seg/seg..." -> [scheme, host, "/command",
 *   segments...], each segment percent-decoded; so a solution path is one segment with %2F,
 *   e.g. myapp://host/run-solution/Demo%20server/%2Fpublic%2FDemo1/arg1. A URL that can't be
 *   split, or /run-solution without server and path, gives [message].
 * - One login provider "Default" (no prefix or suffix); ChangePassword succeeds; ReturnLicense
 *   always refuses (the licence server's stand-in); billing answers nothing (unpaid); the push
 *   token is kept; EncryptDecrypt returns its input; OnCancelButtonPressed agrees.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* Z I J F D C S O = Java boolean int long float double char String Object; A<x> = array of x */
typedef jboolean Z; typedef jint I; typedef jlong J; typedef jfloat F; typedef jdouble D;
typedef jchar C; typedef jstring S; typedef jobject O; typedef jobjectArray AS; typedef jlongArray AJ;
typedef jintArray AI; typedef jbooleanArray AZ; typedef jbyteArray AB; typedef jdoubleArray AD;

#define JN(n) Java_com_jalnolix_mobiletogether_common_MobileTogetherCoreAPI_##n
#define N(t, n, ...)  JNIEXPORT t JNICALL JN(n)(JNIEnv *env, jobject self, ##__VA_ARGS__)
#define NS(t, n, ...) JNIEXPORT t JNICALL JN(n)(JNIEnv *env, jclass cls, ##__VA_ARGS__)
/* plain defaults, one line per native */
#define DZ(n, ...) N(Z, n, ##__VA_ARGS__) { return JNI_FALSE; }
#define DI(n, ...) N(I, n, ##__VA_ARGS__) { return 0; }
#define DJ(n, ...) N(J, n, ##__VA_ARGS__) { return 0; }
#define DD(n, ...) N(D, n, ##__VA_ARGS__) { return 0; }
#define DV(n, ...) N(void, n, ##__VA_ARGS__) { }
#define DS(n, ...) N(S, n, ##__VA_ARGS__) { return (*env)->NewStringUTF(env, ""); }
#define DN(t, n, ...) N(t, n, ##__VA_ARGS__) { return NULL; }
#define SDZ(n, ...) NS(Z, n, ##__VA_ARGS__) { return JNI_FALSE; }
#define SDI(n, ...) NS(I, n, ##__VA_ARGS__) { return 0; }
#define SDV(n, ...) NS(void, n, ##__VA_ARGS__) { }
#define SDS(n, ...) NS(S, n, ##__VA_ARGS__) { return (*env)->NewStringUTF(env, ""); }

#define HANDLE(key, page, ctl) (((J)(key) << 32) | ((J)(page) << 16) | (J)(ctl))
#define LIST_PATH "/solutions.txt"
#define MAXWF 64

static pthread_mutex_t mu = PTHREAD_MUTEX_INITIALIZER;
#define LOCK pthread_mutex_lock(&mu)
#define UNLOCK pthread_mutex_unlock(&mu)

/* ---- strings ---- */
static char *dup_(const char *s) { return strdup(s ? s : ""); }
static void set_(char **dst, const char *s) { char *t = dup_(s); free(*dst); *dst = t; }
static char *cstr(JNIEnv *env, S s) /* malloc'd copy, "" for NULL */
{
	if (!s) return dup_("");
	const char *u = (*env)->GetStringUTFChars(env, s, NULL);
	char *r = dup_(u);
	if (u) (*env)->ReleaseStringUTFChars(env, s, u);
	return r;
}
static S jstr(JNIEnv *env, const char *s) { return (*env)->NewStringUTF(env, s ? s : ""); }
static void utf8_clean(char *s) /* NewStringUTF wants (modified) UTF-8: other bytes become '?' */
{
	unsigned char *p = (unsigned char *)s;
	while (*p) {
		int n = *p < 0x80 ? 0 : (*p & 0xE0) == 0xC0 ? 1 : (*p & 0xF0) == 0xE0 ? 2 : -1, ok = n >= 0;
		for (int i = 1; ok && i <= n; i++) ok = (p[i] & 0xC0) == 0x80;
		if (ok) { p += n + 1; continue; }
		*p++ = '?';
		while ((*p & 0xC0) == 0x80) *p++ = '?';
	}
}
static char *trim(char *s)
{
	while (*s == ' ' || *s == '\t' || *s == '\r') s++;
	size_t n = strlen(s);
	while (n && (s[n - 1] == ' ' || s[n - 1] == '\t' || s[n - 1] == '\r')) s[--n] = 0;
	return s;
}
static AS str_array(JNIEnv *env, char **v, int n)
{
	jclass sc = (*env)->FindClass(env, "java/lang/String");
	AS a = sc ? (*env)->NewObjectArray(env, n, sc, NULL) : NULL;
	for (int i = 0; a && i < n; i++) {
		S s = jstr(env, v[i]);
		(*env)->SetObjectArrayElement(env, a, i, s);
		(*env)->DeleteLocalRef(env, s);
	}
	return a;
}

/* ---- state ---- */
typedef struct { J key; char *server, *server_id, *address, *port, *file, *state, *err; int ssl, page, err_id; } Wf;
static Wf wf[MAXWF];
static int nwf;
static J next_key = 1;
static int err_id0, api_initialized;
static char *err0, *last_server, *push_token;

typedef struct { char *path, *desc; int timeout, theme, tests; } Sol;
static Sol *sol;
static int nsol;

typedef struct { char *name, *address, *port, *display, *prefix, *suffix, *user, *password; int ssl, save; } Srv;
static Srv *srv;
static int nsrv, srv_active, srv_details, srv_refresh;

static char *body; /* response body collected by TransferUtf8ResponseChunk */
static size_t nbody, capbody;

static Wf *wf_find(J k)
{
	for (int i = 0; k && i < nwf; i++) if (wf[i].key == k) return &wf[i];
	return NULL;
}
static int wf_server_is(Wf *w, const char *server)
{
	return !strcmp(w->server, server) || (*w->server_id && !strcmp(w->server_id, server));
}
static Wf *wf_find_sol(const char *server, const char *path)
{
	for (int i = 0; i < nwf; i++) if (wf_server_is(&wf[i], server) && !strcmp(wf[i].file, path)) return &wf[i];
	return NULL;
}
static void wf_remove(Wf *w)
{
	free(w->server); free(w->server_id); free(w->address); free(w->port); free(w->file); free(w->state); free(w->err);
	memmove(w, w + 1, (size_t)(&wf[nwf] - (w + 1)) * sizeof *w);
	nwf--;
}
static void set_error(J k, int id, const char *msg) /* caller holds the lock */
{
	Wf *w = wf_find(k);
	if (w) { w->err_id = id; set_(&w->err, msg); }
	else { err_id0 = id; set_(&err0, msg); }
}
static void set_last_server(JNIEnv *env, S address, S port)
{
	char *a = cstr(env, address), *p = cstr(env, port), *s = malloc(strlen(a) + strlen(p) + 2);
	if (s) sprintf(s, "%s:%s", a, p);
	LOCK; free(last_server); last_server = s; UNLOCK;
	free(a); free(p);
}
static void sol_clear(void)
{
	for (int i = 0; i < nsol; i++) { free(sol[i].path); free(sol[i].desc); }
	free(sol); sol = NULL; nsol = 0;
}
static void parse_solutions(char *t) /* the format above; caller holds the lock */
{
	for (char *line = t, *next; line; line = next) {
		char *f[5] = { 0 };
		next = strchr(line, '\n');
		if (next) *next++ = 0;
		for (int i = 0; i < 5 && line; i++) {
			f[i] = line;
			line = strchr(line, '\t');
			if (line) *line++ = 0;
		}
		for (int i = 0; i < 5; i++) if (f[i]) f[i] = trim(f[i]);
		if (!*f[0] || *f[0] == '#') continue;
		int seen = 0;
		for (int i = 0; i < nsol && !seen; i++) seen = !strcmp(sol[i].path, f[0]);
		Sol *ns = seen ? NULL : realloc(sol, (nsol + 1) * sizeof *sol);
		if (!ns) continue;
		sol = ns;
		sol[nsol].path = dup_(f[0]);
		sol[nsol].desc = dup_(f[1]);
		sol[nsol].timeout = f[2] && *f[2] ? atoi(f[2]) : 30;
		sol[nsol].theme = f[3] ? atoi(f[3]) : 0;
		sol[nsol].tests = f[4] ? atoi(f[4]) : 0;
		nsol++;
	}
}

/* ---- the HTTP upcall ---- */
static jclass find_class(JNIEnv *env, jobject self, const char *name)
{
	jclass c = (*env)->FindClass(env, name); /* the loader of the calling native's class */
	if (c || !self) return c;
	(*env)->ExceptionClear(env);
	/* else ask the class loader of the calling object */
	jclass cc = (*env)->FindClass(env, "java/lang/Class"), lc = (*env)->FindClass(env, "java/lang/ClassLoader");
	if (!cc || !lc) return NULL;
	jobject ld = (*env)->CallObjectMethod(env, (*env)->GetObjectClass(env, self),
		(*env)->GetMethodID(env, cc, "getClassLoader", "()Ljava/lang/ClassLoader;"));
	char dotted[256];
	snprintf(dotted, sizeof dotted, "%s", name);
	for (char *p = dotted; *p; p++) if (*p == '/') *p = '.';
	S jn = (*env)->NewStringUTF(env, dotted);
	c = ld && jn ? (*env)->CallObjectMethod(env, ld,
		(*env)->GetMethodID(env, lc, "loadClass", "(Ljava/lang/String;)Ljava/lang/Class;"), jn) : NULL;
	if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); c = NULL; }
	return c;
}
static char *result_slot(JNIEnv *env, jobject r, int i) /* String slot i of the Object[], or NULL */
{
	if (!r || (*env)->GetArrayLength(env, (AS)r) <= i) return NULL;
	S s = (*env)->GetObjectArrayElement(env, (AS)r, i);
	char *c = s ? cstr(env, s) : NULL;
	if (s) (*env)->DeleteLocalRef(env, s);
	return c;
}
/* GET url through MakeHttpRequest. Returns the malloc'd body, or NULL with *eid and *emsg
 * (malloc'd) set. Must be called without the lock: the body comes in through
 * TransferUtf8ResponseChunk while the upcall runs (one request at a time, as the Java
 * transport's one shared read buffer also assumes). */
static char *fetch(JNIEnv *env, jobject self, J k, const char *url, int timeout, int *eid, char **emsg)
{
	char *res = NULL, *msg = NULL, *code = NULL;
	jclass cls = find_class(env, self, "com/jalnolix/mobiletogether/common/MobileTogetherActivity");
	jmethodID m = cls ? (*env)->GetStaticMethodID(env, cls, "MakeHttpRequest",
		"(JLjava/lang/String;Ljava/lang/String;[BI[Ljava/lang/String;)Ljava/lang/Object;") : NULL;
	*eid = 12;
	if (!m) {
		(*env)->ExceptionClear(env);
		*emsg = dup_("stand-in engine: MobileTogetherActivity.MakeHttpRequest not found");
		return NULL;
	}
	LOCK; nbody = 0; if (body) *body = 0; UNLOCK;
	S jm = (*env)->NewStringUTF(env, "GET"), ju = (*env)->NewStringUTF(env, url);
	jobject r = (*env)->CallStaticObjectMethod(env, cls, m, k, ju, jm, NULL, (I)timeout, NULL);
	if ((*env)->ExceptionCheck(env)) {
		(*env)->ExceptionDescribe(env); /* prints and clears */
		r = NULL;
	}
	msg = result_slot(env, r, 0);
	code = result_slot(env, r, 2);
	if (r && !code) { /* no network: only the message is set */
		*eid = 11;
		*emsg = msg; msg = NULL;
	} else if (code && !strcmp(code, "200") && (!msg || !*msg)) {
		*eid = 0;
		LOCK; res = malloc(nbody + 1); if (res) { if (nbody) memcpy(res, body, nbody); res[nbody] = 0; } UNLOCK;
	} else if (msg && *msg) {
		*emsg = msg; msg = NULL;
	} else {
		*emsg = malloc(strlen(url) + 64);
		if (*emsg) sprintf(*emsg, "Cannot connect to %s (%s)", url, code ? code : "request failed");
	}
	free(msg); free(code);
	if (r) (*env)->DeleteLocalRef(env, r);
	(*env)->DeleteLocalRef(env, jm); (*env)->DeleteLocalRef(env, ju);
	if (res) utf8_clean(res);
	return res;
}
NS(Z, ReserveUtf8Response, I size)
{
	LOCK;
	if (size > 0 && (size_t)size + 1 > capbody) {
		char *b = realloc(body, (size_t)size + 1);
		if (b) { body = b; capbody = (size_t)size + 1; }
	}
	UNLOCK;
	return JNI_TRUE;
}
NS(Z, TransferUtf8ResponseChunk, AB data, I size)
{
	if (!data || size <= 0) return JNI_FALSE;
	jsize len = (*env)->GetArrayLength(env, data);
	if (size > len) size = len;
	jbyte *p = (*env)->GetByteArrayElements(env, data, NULL);
	if (!p) return JNI_FALSE;
	Z ok = JNI_FALSE;
	LOCK;
	if (nbody + size + 1 > capbody) {
		size_t c = capbody ? capbody : 8192;
		while (c < nbody + size + 1) c *= 2;
		char *b = realloc(body, c);
		if (b) { body = b; capbody = c; }
	}
	if (nbody + size + 1 <= capbody) {
		memcpy(body + nbody, p, size);
		nbody += size;
		body[nbody] = 0;
		ok = JNI_TRUE;
	}
	UNLOCK;
	(*env)->ReleaseByteArrayElements(env, data, p, JNI_ABORT);
	return ok;
}

/* ---- lifecycle and running solutions ---- */
N(Z, EnsureApiInitialized, S directory, Z forceInit, Z solutionReady) { LOCK; api_initialized = 1; UNLOCK; return JNI_TRUE; }
N(Z, IsApiInitialized) { LOCK; Z r = api_initialized ? JNI_TRUE : JNI_FALSE; UNLOCK; return r; }
N(Z, Initialize, Z isWorkflow, S fileDirectory, AS args, Z offlineSupported, S name, S address, S serverId, Z embeddedServer, S port, Z useSsl, I revision, I maxRevision, S file, S loginKey, S password, Z passwordDirty, S appHash, S appName, J appVersion, S androidId, S androidRelease, S deviceName, S clientVersion, C separator, C groupingSeparator, S language, I screenSizeX, I screenSizeY, I appAreaSizeX, I appAreaSizeY, I appAreaTopPortrait, I appAreaBottomPortrait, I appAreaTopPortraitFullScreen, I appAreaBottomPortraitFullScreen, I appAreaTopLandscape, I appAreaBottomLandscape, I appAreaTopLandscapeFullScreen, I appAreaBottomLandscapeFullScreen, F tabletWidth, F tabletHeight, Z deviceInPortraitOrientation, AZ deviceCapabilities, AI rgbValueControls, I rgbTheme, I appDefaultTheme, F density, F scaledDensity, AJ retval)
{
	char *nm = cstr(env, name), *fl = cstr(env, file), *id = cstr(env, serverId), *ad = cstr(env, address), *pt = cstr(env, port);
	J key = 0;
	set_last_server(env, address, port);
	LOCK;
	Wf *w = wf_find_sol(nm, fl);
	if (!w && nwf < MAXWF) { /* a new running solution */
		w = &wf[nwf++];
		memset(w, 0, sizeof *w);
		w->key = next_key++;
		w->server = nm; w->file = fl; nm = fl = NULL;
		w->server_id = dup_(""); w->address = dup_(""); w->port = dup_("");
		w->state = dup_(""); w->err = dup_("");
	}
	if (w) {
		set_(&w->server_id, id); set_(&w->address, ad); set_(&w->port, pt);
		w->ssl = useSsl;
		w->err_id = 0; set_(&w->err, "");
		key = w->key;
	} else
		set_error(0, 12, "stand-in engine: too many running solutions");
	UNLOCK;
	free(nm); free(fl); free(id); free(ad); free(pt);
	if (key && retval && (*env)->GetArrayLength(env, retval) > 0) (*env)->SetLongArrayRegion(env, retval, 0, 1, &key);
	return key ? JNI_TRUE : JNI_FALSE;
}
N(Z, UnInitialize, J workflowKey) { LOCK; Wf *w = wf_find(workflowKey); if (w) wf_remove(w); UNLOCK; return w ? JNI_TRUE : JNI_FALSE; }
N(Z, HasWorkflowManagement, J workflowKey) { LOCK; Z r = wf_find(workflowKey) != NULL; UNLOCK; return r; }
N(Z, IsRunningSolutionWorkflowKey, J workflowKey) { LOCK; Z r = wf_find(workflowKey) != NULL; UNLOCK; return r; }
N(Z, UnInitializeAllSolutions) { LOCK; while (nwf) wf_remove(&wf[nwf - 1]); UNLOCK; return JNI_TRUE; }
/* The Java names these parameters (address, port); the callers pass (server name, design path). */
N(Z, UnInitializeSolution, S server, S path)
{
	if (!server || !path) return JNI_FALSE;
	char *s = cstr(env, server), *p = cstr(env, path);
	LOCK; Wf *w = wf_find_sol(s, p); if (w) wf_remove(w); UNLOCK;
	free(s); free(p);
	return w ? JNI_TRUE : JNI_FALSE;
}
N(J, GetRunningSolutionWorkflowKey, S server, S path)
{
	if (!server || !path) return 0;
	char *s = cstr(env, server), *p = cstr(env, path);
	LOCK; Wf *w = wf_find_sol(s, p); J k = w ? w->key : 0; UNLOCK;
	free(s); free(p);
	return k;
}
N(Z, IsRunningSolution, S server, S path) { return JN(GetRunningSolutionWorkflowKey)(env, self, server, path) != 0; }
N(Z, HasRunningSolution, S server)
{
	if (!server) return JNI_FALSE;
	char *s = cstr(env, server);
	Z r = JNI_FALSE;
	LOCK; for (int i = 0; i < nwf && !r; i++) r = wf_server_is(&wf[i], s); UNLOCK;
	free(s);
	return r;
}
N(AS, GetRunningSolutionFilePaths) /* pairs server name, design path; NULL when none runs */
{
	char *v[2 * MAXWF];
	LOCK;
	int n = nwf;
	for (int i = 0; i < n; i++) { v[2 * i] = wf[i].server; v[2 * i + 1] = wf[i].file; }
	AS a = n ? str_array(env, v, 2 * n) : NULL;
	UNLOCK;
	return a;
}
N(AJ, GetRunningSolutionWorkflowKeys)
{
	J k[MAXWF];
	LOCK; int n = nwf; for (int i = 0; i < n; i++) k[i] = wf[i].key; UNLOCK;
	AJ a = (*env)->NewLongArray(env, n);
	if (a && n) (*env)->SetLongArrayRegion(env, a, 0, n, k);
	return a;
}
N(S, GetRunningSolutionStateInfo, J workflowKey) { LOCK; Wf *w = wf_find(workflowKey); S r = jstr(env, w ? w->state : ""); UNLOCK; return r; }
N(Z, SetRunningSolutionStateInfo, J workflowKey, S info)
{
	char *s = cstr(env, info);
	LOCK; Wf *w = wf_find(workflowKey); if (w) set_(&w->state, s); UNLOCK;
	free(s);
	return w ? JNI_TRUE : JNI_FALSE;
}
N(Z, SaveRunningSolutionState, J workflowKey, S path, Z emptyState)
{
	LOCK; Wf *w = wf_find(workflowKey); if (w && emptyState) set_(&w->state, ""); UNLOCK;
	return JNI_TRUE;
}
N(S, GetLastErrorString, J workflowKey) { LOCK; Wf *w = wf_find(workflowKey); S r = jstr(env, w ? w->err : err0); UNLOCK; return r; }
N(I, GetLastErrorId, J workflowKey) { LOCK; Wf *w = wf_find(workflowKey); I r = w ? w->err_id : err_id0; UNLOCK; return r; }
N(Z, SetLastError, J workflowKey, I id, S message)
{
	char *m = cstr(env, message);
	LOCK; set_error(workflowKey, id, m); UNLOCK;
	free(m);
	return JNI_TRUE;
}
N(S, GetLastInitializedFilePath, J workflowKey) { LOCK; Wf *w = wf_find(workflowKey); S r = jstr(env, w ? w->file : ""); UNLOCK; return r; }
N(S, GetLastInitializedServerName, J workflowKey) { LOCK; Wf *w = wf_find(workflowKey); S r = jstr(env, w ? w->server : ""); UNLOCK; return r; }

/* ---- pages (the rest comes with the page text) ---- */
N(I, GetFirstPageCount, J workflowKey, I destinationWidth, Z isPortrait, S uniqueKey) { LOCK; Wf *w = wf_find(workflowKey); if (w) w->page = 1; UNLOCK; return w ? 1 : 0; }
N(I, GetNextPageCount, J workflowKey, J scrollTo) { LOCK; Wf *w = wf_find(workflowKey); if (w) w->page++; UNLOCK; return w ? 1 : 0; }
N(I, GetNextPageCountViaSubmit, J workflowKey) { return JN(GetNextPageCount)(env, self, workflowKey, 0); }
N(J, GetCurrentPageInstanceData, J workflowKey) { LOCK; Wf *w = wf_find(workflowKey); J r = w ? HANDLE(w->key, w->page ? w->page : 1, 0) : 0; UNLOCK; return r; }
N(Z, IsNewPageCreated, J workflowKey) { LOCK; Z r = wf_find(workflowKey) != NULL; UNLOCK; return r; }
N(Z, IsUserCancelAllowed, J workflowKey) { return JNI_TRUE; }
N(Z, SetFocusedPage, J workflowKey, I type) { return JNI_TRUE; }
N(Z, OnCancelButtonPressed, J workflowKey) { return JNI_TRUE; }
N(AJ, GetTableInfosInvisibleAbsoluteLayout, J workflowKey, J jalnolixTableRef) { return (*env)->NewLongArray(env, 3); }

/* ---- solution list ---- */
N(I, GetAvailableDesignFilePathAndDescriptionCount, S address, S port, Z useSsl, S loginKey, S password, Z savePassword, AS designFileFilters, AI maxRevisions, I setStandaloneMaxRevisionTo, S androidId, S androidRelease, S deviceName, S clientVersion, S language, I screenSizeX, I screenSizeY, I appAreaSizeX, I appAreaSizeY, I appAreaTopPortrait, I appAreaBottomPortrait, I appAreaTopPortraitFullScreen, I appAreaBottomPortraitFullScreen, I appAreaTopLandscape, I appAreaBottomLandscape, I appAreaTopLandscapeFullScreen, I appAreaBottomLandscapeFullScreen, F tabletWidth, F tabletHeight, Z deviceInPortraitOrientation, AZ deviceCapabilities, AI rgbValueControls, F density, F scaledDensity)
{
	char *a = cstr(env, address), *p = cstr(env, port), *url = malloc(strlen(a) + strlen(p) + 32), *emsg = NULL, *text = NULL;
	int eid = 12, n = -1;
	set_last_server(env, address, port);
	if (url) {
		sprintf(url, "%s://%s%s%s" LIST_PATH, useSsl ? "https" : "http", a, *p ? ":" : "", p);
		text = fetch(env, self, 0, url, 30, &eid, &emsg);
	}
	LOCK;
	sol_clear();
	if (text) { parse_solutions(text); n = nsol; set_error(0, 0, ""); }
	else set_error(0, eid, emsg ? emsg : "out of memory");
	UNLOCK;
	free(a); free(p); free(url); free(emsg); free(text);
	return n;
}
#define SOL_GET(t, n, expr, dflt) N(t, n, I index) { LOCK; t r = index >= 0 && index < nsol ? (expr) : (dflt); UNLOCK; return r; }
SOL_GET(S, GetAvailableDesignFilePath, jstr(env, sol[index].path), jstr(env, ""))
SOL_GET(S, GetAvailableDesignDescription, jstr(env, sol[index].desc), jstr(env, ""))
SOL_GET(I, GetAvailableDesignClientTimeout, sol[index].timeout, 30)
SOL_GET(I, GetAvailableDesignTheme, sol[index].theme, 0)
SOL_GET(I, GetAvailableAutomatedTestCount, sol[index].tests, 0)
N(Z, SaveAvailableStandaloneDesignFileContent, I index, S deviceFolder) { return JNI_TRUE; }
N(S, GetServerID) /* stable: FNV-1a of "ADDRESS:PORT" */
{
	char id[20] = "";
	LOCK;
	if (last_server && strcmp(last_server, ":")) {
		unsigned long long h = 1469598103934665603ULL;
		for (const unsigned char *c = (const unsigned char *)last_server; *c; c++) h = (h ^ *c) * 1099511628211ULL;
		snprintf(id, sizeof id, "%016llx", h);
	}
	UNLOCK;
	return jstr(env, id);
}

/* ---- server, login, licence ---- */
N(I, GetLoginProviderCount, Z bWorkflow, S address, S port, Z useSsl) { return 1; }
N(S, GetLoginProviderDisplayName, I index) { return jstr(env, index == 0 ? "Default" : ""); }
N(S, GetLoginProviderNamePrefix, I index) { return jstr(env, ""); }
N(S, GetLoginProviderNameSuffix, I index) { return jstr(env, ""); }
N(Z, ChangePassword, S address, S port, Z useSsl, S loginKey, S oldPassword, S newPassword) { LOCK; set_error(0, 0, ""); UNLOCK; return JNI_TRUE; }
N(Z, ReturnLicense, S address, S port, Z useSsl, S loginKey, S password, Z savePassword, S androidId, S androidRelease, S deviceName, S clientVersion, S language, I screenSizeX, I screenSizeY, I appAreaSizeX, I appAreaSizeY, I appAreaTopPortrait, I appAreaBottomPortrait, I appAreaTopPortraitFullScreen, I appAreaBottomPortraitFullScreen, I appAreaTopLandscape, I appAreaBottomLandscape, I appAreaTopLandscapeFullScreen, I appAreaBottomLandscapeFullScreen, F tabletWidth, F tabletHeight, Z deviceInPortraitOrientation, AZ deviceCapabilities, AI rgbValueControls, F density, F scaledDensity)
{
	LOCK; set_error(0, 12, "The licence was not returned: the stand-in licence server always refuses."); UNLOCK;
	return JNI_FALSE;
}
NS(S, EncryptDecrypt, S text, Z encrypt) { return text; } /* the input, NULL stays NULL */
NS(S, GetBuildInformation) { return jstr(env, "stand-in engine"); }

static int hex(char c) { return c >= '0' && c <= '9' ? c - '0' : c >= 'a' && c <= 'f' ? c - 'a' + 10 : c >= 'A' && c <= 'F' ? c - 'A' + 10 : -1; }
static void url_decode(char *s)
{
	char *o = s;
	for (; *s; s++)
		if (*s == '%' && hex(s[1]) >= 0 && hex(s[2]) >= 0) { *o++ = (char)(hex(s[1]) * 16 + hex(s[2])); s += 2; }
		else *o++ = *s;
	*o = 0;
}
/* "scheme://host/command/seg/..." -> [scheme, host, "/command", decoded segs...]; else [message].
 * The 2nd and 3rd arguments (the caller passes the app's scheme and host) are not needed. */
N(AS, ParseMobileTogetherUrl, S url, S scheme, S host)
{
	char *u = cstr(env, url), *w = dup_(u), *v[64], cmd[256] = "", *sep = strstr(w, "://"), *save = NULL;
	int n = 0;
	if (sep && sep != w) {
		*sep = 0;
		v[n++] = w;
		char *h = sep + 3, *q = strpbrk(h, "?#"), *s;
		if (q) *q = 0;
		s = strchr(h, '/');
		if (s) *s++ = 0;
		v[n++] = h;
		v[n++] = cmd;
		for (char *seg = s ? strtok_r(s, "/", &save) : NULL; seg && n < 64; seg = strtok_r(NULL, "/", &save)) {
			url_decode(seg);
			utf8_clean(seg);
			if (cmd[0]) v[n++] = seg;
			else snprintf(cmd, sizeof cmd, "/%s", seg);
		}
	}
	AS a;
	if (!cmd[0] || (!strcmp(cmd, "/run-solution") && n < 5)) {
		char *m = malloc(strlen(u) + 40);
		if (m) sprintf(m, "The link cannot be read: %s", u);
		a = str_array(env, &m, 1);
		free(m);
	} else
		a = str_array(env, v, n);
	free(u); free(w);
	return a;
}

/* ---- server configuration (the /change-settings merge) ---- */
/* called as (name, address, port, ssl, display name, prefix, suffix, user, password, save password) */
N(void, SetServerConfigAppendServer, S name, S address, S port, Z ssl, S display, S prefix, S suffix, S user, S password, Z save)
{
	Srv e = { cstr(env, name), cstr(env, address), cstr(env, port), cstr(env, display), cstr(env, prefix),
		cstr(env, suffix), cstr(env, user), cstr(env, password), ssl, save };
	LOCK;
	Srv *ns = realloc(srv, (nsrv + 1) * sizeof *srv);
	if (ns) { srv = ns; srv[nsrv++] = e; }
	UNLOCK;
	if (!ns) { free(e.name); free(e.address); free(e.port); free(e.display); free(e.prefix); free(e.suffix); free(e.user); free(e.password); }
}
N(void, SetServerConfigDeleteAllServers)
{
	LOCK;
	for (int i = 0; i < nsrv; i++) {
		Srv *e = &srv[i];
		free(e->name); free(e->address); free(e->port); free(e->display); free(e->prefix); free(e->suffix); free(e->user); free(e->password);
	}
	free(srv); srv = NULL; nsrv = 0;
	UNLOCK;
}
#define SRV_GET(t, n, expr, dflt) N(t, n, I index) { LOCK; t r = index >= 0 && index < nsrv ? (expr) : (dflt); UNLOCK; return r; }
SRV_GET(S, GetServerConfigServerDataName, jstr(env, srv[index].name), jstr(env, ""))
SRV_GET(S, GetServerConfigServerDataAddress, jstr(env, srv[index].address), jstr(env, ""))
SRV_GET(S, GetServerConfigServerDataPort, jstr(env, srv[index].port), jstr(env, ""))
SRV_GET(Z, GetServerConfigServerDataUseSsl, srv[index].ssl, JNI_FALSE)
SRV_GET(S, GetServerConfigServerDataLoginProviderDisplayName, jstr(env, srv[index].display), jstr(env, ""))
SRV_GET(S, GetServerConfigServerDataLoginProviderPrefix, jstr(env, srv[index].prefix), jstr(env, ""))
SRV_GET(S, GetServerConfigServerDataLoginProviderSuffix, jstr(env, srv[index].suffix), jstr(env, ""))
SRV_GET(S, GetServerConfigServerDataUserName, jstr(env, srv[index].user), jstr(env, ""))
SRV_GET(S, GetServerConfigServerDataPassword, jstr(env, srv[index].password), jstr(env, ""))
SRV_GET(Z, GetServerConfigServerDataSavePassword, srv[index].save, JNI_FALSE)
N(I, GetServerConfigServerCount) { LOCK; I r = nsrv; UNLOCK; return r; }
N(void, SetServerConfigActiveServerIndex, I index) { LOCK; srv_active = index; UNLOCK; }
N(I, GetServerConfigActiveServerIndex) { LOCK; I r = srv_active; UNLOCK; return r; }
N(void, SetServerConfigDetailsView, Z solutionView) { LOCK; srv_details = solutionView; UNLOCK; }
N(Z, GetServerConfigDetailsView) { LOCK; Z r = srv_details; UNLOCK; return r; }
N(void, SetServerConfigRefreshSolutionsOnStart, Z refresh) { LOCK; srv_refresh = refresh; UNLOCK; }
N(Z, GetServerConfigRefreshSolutionsOnStart) { LOCK; Z r = srv_refresh; UNLOCK; return r; }
N(S, QueryMergeServerConfig, AZ warning)
{
	Z no = JNI_FALSE;
	if (warning && (*env)->GetArrayLength(env, warning) > 0) (*env)->SetBooleanArrayRegion(env, warning, 0, 1, &no);
	return jstr(env, "The link holds no server settings; the servers stay as they are.");
}

/* ---- push ---- */
N(Z, SetPushNotificationToken, S value) { char *t = cstr(env, value); LOCK; free(push_token); push_token = t; UNLOCK; return JNI_TRUE; }
N(S, GetPushNotificationToken) { LOCK; S r = jstr(env, push_token); UNLOCK; return r; }
N(Z, ClearPushNotifications, J workflowKey) { return JNI_TRUE; }
N(Z, AddPushNotification, J workflowKey, S key, S value) { return JNI_TRUE; }

/* ---- every other native: its plain default ---- */
DZ(IsIntermediateBuild)
DZ(IsPlaybackDataAvailable, J workflowKey)
DZ(SendPushNotificationTokenToServer, J workflowKey)
DZ(SetJalnolixInternalInfoSentToServer, S info)
DN(AS, GetQueryAvailableProducts, J workflowKey)
DV(SetQueryAvailableProductsResponse, J workflowKey, I responseCode, S responseMessage, AS skuProductDetails)
DN(AS, GetPurchase, J workflowKey)
DS(GetAcknowledgePurchaseToken, J workflowKey)
DV(SetAcknowledgePurchaseResponse, J workflowKey, I responseCode, S responseMessage, S details)
DV(TerminateSolutionsForServerMerge)
DV(MergeServerConfig)
DS(GetCurrentPlaybackSolutionFilePath)
DI(GetPlaybackSolutionCount)
DI(GetPlaybackTestRunCount)
DI(GetCurrentPlaybackTestRunCount)
DV(RemoveCurrentPlaybackTestRun)
DV(ClearPlaybackTestRuns)
DI(GetCurrentArchiveVersion)
DZ(IsPlaybackBatchMode)
DZ(IsPlaybackSingleFileMode)
DJ(GetPlaybackDelayBeforeStep, J workflowKey, I index)
DI(GetPlaybackStepCount, J workflowKey)
DZ(GetPlaybackStepButtonClickIsLong, J workflowKey, I index)
DI(GetPlaybackStepGeoMapMarkerClicked, J workflowKey, I index)
DS(GetPlaybackStepText, J workflowKey, I index)
DN(AS, GetPlaybackStepTextArray, J workflowKey, I index)
DN(AB, GetPlaybackStepImage, J workflowKey, I index)
DJ(GetPlaybackStepLong, J workflowKey, I index)
DJ(GetPlaybackStepInstanceData, J workflowKey, I index)
DI(GetPlaybackStepType, J workflowKey, I index)
DZ(IsPlaybackStepAvailable, J workflowKey, I index)
DZ(IsPlaybackFinalVerificationRequired, J workflowKey)
DZ(IsPlaybackModeStepping, J workflowKey)
DZ(IsPlaybackModeScrollToControls, J workflowKey)
DV(StopPlayback, J workflowKey, Z solutionSuccess, Z testSuccess)
DZ(RecordPlaybackError, J workflowKey, I errorSeverity, I errorCode)
DZ(SendPlaybackResultsToServer, J workflowKey)
DV(RecordPlaybackSnapshot, J workflowKey)
DV(AbortPlayback, J workflowKey)
DV(ReportPlaybackExecuting, J workflowKey, I actionIndex)
DZ(SetScannedBarcode, J workflowKey, S barcode, I format, S length, Z removeBarcodesFilter)
DV(SetQueryPurchasesResponse, J workflowKey, I responseCode, S responseMessage, AS skuProductDetails)
DV(SetPlaybackScannedBarcode, J workflowKey, I actionIndex)
DZ(SetAudioVideoCached, J workflowKey)
DZ(SetClientLocation, J workflowKey, AI daysPlaceIds, AS daysPlaceTimes, AI atPlaceIds, AS atPlaceTimes)
DN(AJ, UpdateChartsOrImages, J workflowKey, AJ jalnolixControls)
DZ(SavePersistentSettings, J workflowKey, Z immediately)
DZ(SendInfosetsToEmbeddedServer, J workflowKey)
DZ(GetServerConfigDeleteOtherServers)
DI(GetCurrentMainPageCount, J workflowKey)
DV(SetWorkflowCredentials, J workflowKey, S user, S password)
DI(TraceInfosetApi, J workflowKey)
SDV(ClearExecutionTimes)
SDZ(MeasureExecutionTimeSectionBegin, S name)
SDZ(MeasureExecutionTimeSectionEnd)
SDZ(MeasureExecutionTimeSetCount, S name, I count)
SDS(DumpExecutionTimes)
SDS(TraceCurrentHttpBodyToPost)
SDI(EnableTracing, Z enableConsole)
SDS(ConvertFromDouble, D dValue)
SDS(XMLEncode, S text)
DN(AJ, HandleActions, J workflowKey)
DJ(GetActiveInstanceRoot, J workflowKey)
DZ(SetActiveInstanceRoot, J workflowKey, I layout, I replacement)
DN(AJ, CloseSubpage, J workflowKey)
DN(AS, GetWorkflowRemoteExecutionInfo, J workflowKey)
DS(GetWorkflowToStart, J workflowKey)
DN(S, GetWorkflowOpaqueToken, J workflowKey)
DI(GetCurrentPageCount, J workflowKey)
DZ(IsServerAccessModeNever, J workflowKey)
DZ(IsCurrentPageMainPage, J workflowKey)
DZ(IsShowSubmitButton, J workflowKey)
DZ(IsSubmitButtonEnabled, J workflowKey)
DZ(IsShowPageRefreshButton, J workflowKey)
DZ(IsCancelOnSwitchToOtherSolution, J workflowKey)
DZ(IsOrientationPortrait, J workflowKey)
DZ(IsNeedsReadWriteExternalStorage, J workflowKey)
DZ(IsNeedsTextToSpeech, J workflowKey)
DJ(GetNextSubpageInstanceData, J workflowKey)
DN(AS, VerifyPortalLoginAndEnsureDockerRunning, J workflowKey, AS args, S serverAddress, S port, Z useSSL, S serverId, S externalStorageWorkingDirectory, S deploymentPath, I timeoutSeconds)
DV(ProgressWebSocketReceivedMessage, J workflowKey, S message)
DV(SyncStopProgressInstanceDataChanges, J workflowKey)
DN(AB, GetChartOrImage, J workflowKey, J chartOrImageRef)
DS(GetChartOrImageHash, J workflowKey, J chartOrImageRef)
DN(AB, GetImageToViewFullScreen, J workflowKey)
DZ(IsAskRemoveDesignFile, J workflowKey)
DZ(IsLastEmailAsHtml, J workflowKey)
DZ(IsLastShareAsHtml, J workflowKey)
DN(AS, GetLastFileFilter, J workflowKey)
DS(GetLastDefaultFileName, J workflowKey)
DS(GetLastFileToOpen, J workflowKey)
DN(AS, SaveLastAttachmentsGetUris, J workflowKey, S externalStorageWorkingDirectory)
DS(GetLastDataToOpenFileExt, J workflowKey)
DS(GetLastDataToOpen, J workflowKey, S extWorkingDirectory)
DZ(SetChosenDate, J workflowKey, J year, J month, J day)
DZ(SetChosenTime, J workflowKey, I hour, I minute)
DZ(SetChosenFileContent, J workflowKey, AB content, S fileName, I kind)
DZ(SetChosenFilePath, J workflowKey, S path, Z confirmed)
DZ(SetChosenImage, J workflowKey, AB image, Z confirmed)
DZ(SetMessageBoxResult, J workflowKey, I result)
DZ(SetPasteFromClipboardText, J workflowKey, S text)
DS(GetWaitCursorMessage, J workflowKey)
DI(GetSubpageAsModalDialogWidthOrHeight, J workflowKey, Z isWidth, Z isPortrait)
DZ(IsSubpageAsModalDialog, J workflowKey)
DS(GetClosingSubpageMessage, J workflowKey)
DZ(IsCloseSubpageNeedsServerCommunication, J workflowKey)
DS(GetLoadingToppageMessage, J workflowKey)
DZ(GetShowLoadingToppageMessage, J workflowKey)
DZ(GetShowClosingSubpageMessage, J workflowKey)
DS(GetLoadingSubpageMessage, J workflowKey)
DZ(GetShowLoadingSubpageMessage, J workflowKey)
DZ(IsClientLocationAddressToShowOnMap, J workflowKey)
DS(GetClientLocationAddress, J workflowKey)
DS(GetClientLocationAddressToShowOnMap, J workflowKey, Z isColon)
DD(GetLatitude, J workflowKey, Z isDebugOutput)
DD(GetLongitude, J workflowKey, Z isDebugOutput)
DS(GetClientLocationLabelToShowOnMap, J workflowKey, Z isColon)
DI(GetClientLocationZoomToShowOnMap, J workflowKey)
DS(GetLastEmailBody, J workflowKey)
DS(GetLastEmailSubject, J workflowKey)
DS(GetLastShareText, J workflowKey)
DS(GetLastShareTitle, J workflowKey)
DN(AS, GetLastSendEmailTo, J workflowKey)
DN(AS, GetLastSendEmailCc, J workflowKey)
DN(AS, GetLastSendEmailBcc, J workflowKey)
DN(AB, GetLastContentToSave, J workflowKey)
DS(GetLastSMSNumbers, J workflowKey)
DS(GetLastSMSText, J workflowKey)
DS(GetLastOpenInBrowserURL, J workflowKey)
DI(GetLastMessageBoxMessageKind, J workflowKey)
DS(GetLastMessageBoxMessageTitle, J workflowKey)
DS(GetLastMessageBoxMessage, J workflowKey)
DI(GetLastMessageBoxButtonCount, J workflowKey)
DS(GetLastMessageBoxButtonText, J workflowKey, I nr)
DI(GetLastMessageBoxBackButton, J workflowKey)
DS(GetLastTelephoneNumber, J workflowKey)
DS(GetAndroidBeamFile, J workflowKey)
DS(GetLastAudioUrl, J workflowKey)
DI(GetLastAudioSeekTo, J workflowKey)
DI(GetLastAudioPlayFrom, J workflowKey)
DI(GetLastAudioPlayTo, J workflowKey)
DS(GetLastAudioCacheUrl, J workflowKey)
DN(S, GetLastAudioRecordingUrl, J workflowKey)
DI(GetLastAudioRecordingFormatAndroid, J workflowKey)
DI(GetLastAudioRecordingCodecAndroid, J workflowKey)
DI(GetLastAudioRecordingEncodingBitRate, J workflowKey)
DJ(GetLastAudioRecordingMaxDuration, J workflowKey)
DJ(GetLastAudioRecordingMaxFileSize, J workflowKey)
DJ(GetLastAudioRecordingSamplingRate, J workflowKey)
DS(GetLastVideoUrl, J workflowKey)
DI(GetLastVideoPlayFrom, J workflowKey)
DI(GetLastVideoPlayTo, J workflowKey)
DS(GetLastVideoCacheUrl, J workflowKey)
DI(GetLastVideoSeekTo, J workflowKey)
DS(GetLastClipboardText, J workflowKey)
DN(AJ, GetLastBarcodeToScanFilter, J workflowKey)
DS(GetReadContactID, J workflowKey)
DZ(AddContact, J workflowKey, S id)
DZ(AddContactChapter, J workflowKey, I chapter)
DZ(SetContactsComplete, J workflowKey)
DZ(AddCalendar, J workflowKey, S name)
DZ(AddCalendarStringField, J workflowKey, I field, S value)
DZ(AddEvent, J workflowKey, S id)
DZ(AddEventAttendee, J workflowKey)
DZ(AddEventReminder, J workflowKey)
DI(GetCalendarIntField, J workflowKey, I field)
DN(AS, GetCalendarStringArrayField, J workflowKey, I field)
DN(S, GetCalendarStringField, J workflowKey, I field)
DZ(SetCalendarReadWriteComplete, J workflowKey, Z success)
DN(AB, GetNFCMessageRecordByteArrayField, J workflowKey, I recordsCount, I recordNr, I fieldNr)
DI(GetNFCMessageRecordCount, J workflowKey)
DI(GetNFCMessageRecordTypeDefinition, J workflowKey, I recordsCount, I recordNr)
DN(S, GetNFCMessageRecordStringField, J workflowKey, I recordsCount, I recordNr, I fieldNr)
DI(GetNFCMessageTypeNameFormat, J workflowKey, I recordsCount, I recordNr)
DI(GetNFCMessageSmartPosterRecordCount, J workflowKey, I recordsCount)
DN(AS, GetVisibleComboBoxEntryValues, J workflowKey, J jalnolixControlRef)
DN(AS, GetValueMultiSelectCombo, J workflowKey, J jalnolixControlRef)
DN(AJ, SetValueMultiSelectCombo, J workflowKey, J jalnolixControlRef, AS value)
DZ(SetContactChapterStringField, J workflowKey, I field, S value)
DZ(SetContactChapterByteArrayField, J workflowKey, I field, AB value)
DZ(SetContactChapterLabelField, J workflowKey, I field, I value)
DZ(SetNFCMessageByteArrayField, J workflowKey, I field, AB value)
DZ(SetNFCMessageStringField, J workflowKey, I field, S value)
DZ(SetNFCRecordByteArrayField, J workflowKey, I field, I recordNr, I element, AB value)
DZ(SetNFCRecordStringField, J workflowKey, I field, I recordNr, I element, S value)
DN(AJ, SetNFCMessageComplete, J workflowKey)
DN(AJ, OnNfcPushMessageCompleted, J workflowKey)
DS(GetTextToSpeechText, J workflowKey)
DS(GetTextToSpeechLanguage, J workflowKey)
DI(GetShowLocationType, J workflowKey)
DN(AS, GetPushNotificationTopics, J workflowKey)
DJ(GetID, J workflowKey, J jalnolixControlRef)
DS(GetName, J workflowKey, J jalnolixControlRef)
DJ(GetParent, J workflowKey, J jalnolixControlRef)
DJ(GetDesignData, J workflowKey, J jalnolixControlRef)
DI(GetDesignDataKind, J workflowKey, J jalnolixControlRef)
DI(GetKind, J workflowKey, J jalnolixControlRef)
DZ(IsKindOf, J workflowKey, J jalnolixControlRef, I kind)
DS(GetKindName, J workflowKey, J jalnolixControlRef)
DS(GetVisibleKindName, J workflowKey, J jalnolixControlRef)
DN(AJ, GetChildren, J workflowKey, J jalnolixControlRef)
DN(AI, GetStyleKindsToSet, J workflowKey, J jalnolixControlRef)
DS(GetHasStyleValueText, J workflowKey, J jalnolixControlRef, I kind)
DZ(GetHasStyleValueBool, J workflowKey, J jalnolixControlRef, I kind, AZ value)
DZ(GetHasStyleValueLong, J workflowKey, J jalnolixControlRef, I kind, AJ value)
DZ(GetHasStyleValueColor, J workflowKey, J jalnolixControlRef, I kind, AI rgb)
DZ(GetHasStyleVideoDetails, J workflowKey, J jalnolixControlRef)
DZ(GetStyleValueBool, J workflowKey, J jalnolixControlRef, I kind)
DZ(GetCurrentPageHideKeyboard, J workflowKey)
DI(GetTheme, J workflowKey)
DS(GetValueRichTextHtml, J workflowKey, J jalnolixControlRef)
DS(GetPersistentTheme, J workflowKey)
DS(GetPersistentLanguage, J workflowKey)
DI(GetLabelLinkCount, J workflowKey, J jalnolixControlRef, S appSyntax, Z toRichText)
DI(GetLabelLinkBeginOrEnd, J workflowKey, I count, Z end)
DS(GetLabelLinkUrl, J workflowKey, I count)
DI(GetLabelLinkDetection, J workflowKey, J jalnolixControlRef)
DI(GetRouteMode, J workflowKey)
DI(GetGeoMapType, J workflowKey, J jalnolixControlRef)
DI(GetGeoMapMarkerCount, J workflowKey, J jalnolixControlRef)
DD(GetGeoMapMarkerLatitudeLongitude, I markerIndex, Z isLatitude)
DS(GetGeoMapMarkerTitle, I markerIndex)
DS(GetGeoMapMarkerText, I markerIndex)
DZ(GetHasMapMarkerColor, I markerIndex, AI rgb)
DS(GetGeoMapMarkerID, I markerIndex)
DZ(GetHasGeoMapViewport, J workflowKey, J jalnolixControlRef, AD viewport)
DZ(GetHasAnyControlAction, J workflowKey, J jalnolixControlRef, Z canSwipe)
DN(AJ, GetScrollToControls, J workflowKey, J jalnolixControlRef)
DZ(SetControlColors, J workflowKey, AI rgb, I controlCount, I chartCount, F xDpi, F yDpi)
DZ(SetChangedCanvas, J workflowKey, Z isPortrait, I appAreaX, I appAreaY, I appAreaTopPortrait, I appAreaBottomPortrait, I appAreaTopPortraitFullScreen, I appAreaBottomPortraitFullScreen, I appAreaTopLandscape, I appAreaBottomLandscape, I appAreaTopLandscapeFullScreen, I appAreaBottomLandscapeFullScreen)
DJ(GetControlWidthOrHeight, J workflowKey, J jalnolixControlRef, Z isWidth)
DJ(GetInitialControlWidthOrHeight, J workflowKey, J jalnolixControlRef, Z isWidth)
DJ(GetParentRowGroupNumber, J workflowKey, J jalnolixControlRef)
DJ(GetParentTableCreatedRowGroupFrom, J workflowKey, J jalnolixControlRef)
DJ(GetParentTopLevelTableInstanceData, J workflowKey, J jalnolixControlRef)
DN(AJ, UpdateTableWithNextRowGroupChunk, J workflowKey, J jalnolixCellControlRef)
DZ(GetAvailableDesignsAreFromEmbeddedServer)
DI(GetAvailableDesignFileUpdateCount, J workflowKey)
DZ(ResetPersistentXMLAlsoResetsStandaloneDesignFileContent, S storageDir)
DI(GetAvailableNewerDesignFileCount)
DI(GetAvailableStandaloneDesignFileVersion, I index)
DN(AB, GetAvailableDesignIcon, I index)
DS(SetCustomizedAppDesignFileContent, S themeFile, AB customIcon, J themeTransparentColor, S fileName, Z resetDefaultAppDesignFile)
DZ(HasCustomizedAppDesignFileContent, S serverId)
DZ(CheckResetAvailableStandaloneDesignFilePersistentData, I index, S deviceFolder)
DJ(GetFirstChildOfDesignDataKind, J workflowKey, J rootRef, I kind)
DJ(FindAncestorOrSelfOfDesignDataKind, J workflowKey, J jalnolixControlRef, I kind)
DZ(IsOnActiveInstanceRoot, J workflowKey, J jalnolixControlRef)
DZ(IsOnAsyncProgressSubPage, J workflowKey)
DJ(SetIsSubPageOrientationPortraitInstanceData, J workflowKey, Z subPageOrientationIsPortrait, I appAreaX, I appAreaY, I appAreaTopPortrait, I appAreaBottomPortrait, I appAreaTopPortraitFullScreen, I appAreaBottomPortraitFullScreen, I appAreaTopLandscape, I appAreaBottomLandscape, I appAreaTopLandscapeFullScreen, I appAreaBottomLandscapeFullScreen)
DI(SetOrientationRemotePageCount, J workflowKey, Z orientationIsPortrait, I appAreaX, I appAreaY, I appAreaTopPortrait, I appAreaBottomPortrait, I appAreaTopPortraitFullScreen, I appAreaBottomPortraitFullScreen, I appAreaTopLandscape, I appAreaBottomLandscape, I appAreaTopLandscapeFullScreen, I appAreaBottomLandscapeFullScreen)
DZ(TrySetOrientationLocally, J workflowKey, Z orientationIsPortrait, I appAreaX, I appAreaY, I appAreaTopPortrait, I appAreaBottomPortrait, I appAreaTopPortraitFullScreen, I appAreaBottomPortraitFullScreen, I appAreaTopLandscape, I appAreaBottomLandscape, I appAreaTopLandscapeFullScreen, I appAreaBottomLandscapeFullScreen)
DZ(SetRecordFocusedTabSwitch, J workflowKey, Z onlyOnKindChange)
DZ(SetRecordedVideo, J workflowKey, S path, Z allowUnreferencedFile)
DI(GetSliderTriggerAction, J workflowKey, J jalnolixSliderRef)
DI(GetTriggerAction, J workflowKey, J jalnolixControlRef)
DI(GetLineStyle, J workflowKey, J jalnolixControlRef)
DI(GetSubmitAndExitWorkflow, J workflowKey)
DI(GetSaveAndExitWorkflow, J workflowKey)
DZ(DeleteFinally, J workflowKey, J jalnolixControlRef)
DZ(DeleteFinallyRoot, J workflowKey, J jalnolixControlRef)
DZ(SetAuthenticated, J workflowKey, Z isAuthenticated)
DS(GetLastSetValueErrorString, J workflowKey)
DZ(IsMustAskSetValueText, J workflowKey, J jalnolixControlRef)
DZ(MaySetValueText, J workflowKey, J jalnolixControlRef, S value)
DN(AJ, SetValueText, J workflowKey, J jalnolixControlRef, S value, Z checkCellColor)
DN(AJ, SetValueDate, J workflowKey, J jalnolixControlRef, J year, J month, J day)
DN(AJ, SetValueTime, J workflowKey, J jalnolixControlRef, I hour, I minute)
DN(AJ, SetValueLong, J workflowKey, J jalnolixControlRef, J value)
DN(AJ, SetValueBool, J workflowKey, J jalnolixControlRef, Z value)
DN(AJ, SetImageValue, J workflowKey, AB data, J jalnolixControlRef)
DZ(SetExternalInfoToSerialize, J workflowKey, J jalnolixControlRef, S key, S value)
DN(S, GetExternalInfoToSerialize, J workflowKey, J jalnolixControlRef, S key)
DZ(IsDiscarded, J workflowKey, J jalnolixControlRef)
DN(AJ, GetInstanceDataChanges, J workflowKey)
DN(AJ, GetInstanceDataChangesOnOrientationChange, J workflowKey)
DI(ClearInstanceDataChanges, J workflowKey, Z onlyDiscarded)
DZ(SetDataManagerBuffer, J workflowKey)
DN(AS, GetInputParametersFromDataManager, J workflowKey)
DJ(SaveInstanceDataInfoGetID, J workflowKey, J jalnolixControlRef)
DJ(LoadInstanceDataInfo, J workflowKey, J id)
DJ(LoadFocusedInstanceDataInfo, J workflowKey)
DZ(SaveInstanceDataInfo, J workflowKey, J jalnolixControlRef, J id)
DZ(SaveFocusedInstanceDataInfo, J workflowKey, J id)
DJ(GetCurrentPageScrollTo, J workflowKey)
DV(GetPlaybackStepDate, J workflowKey, I actionIndex, AI daymonthyear)
DV(GetPlaybackStepTime, J workflowKey, I actionIndex, AI hourminute)
DV(SetPlaybackChooseImageResult, J workflowKey, I actionIndex)
DV(SetPlaybackVideoRecordingResult, J workflowKey, I actionIndex)
DV(SetPlaybackUserChosenDateResult, J workflowKey, I actionIndex)
DV(SetPlaybackUserChosenTimeResult, J workflowKey, I actionIndex)
DV(SetPlaybackUserChosenFileResult, J workflowKey, I actionIndex)
DN(AJ, OnDesignControlButtonPressed, J workflowKey, J jalnolixControlRef, Z isAlternateButton)
DN(AJ, OnGeoMapMarkerClicked, J workflowKey, J jalnolixMapRef, I markerIndex)
DN(AJ, OnTextToSpeechStarted, J workflowKey)
DN(AJ, OnTextToSpeechCompleted, J workflowKey)
DN(AJ, OnTextToSpeechError, J workflowKey, S message)
DN(AJ, OnPushNotification, J workflowKey)
DN(AJ, OnVideoStarted, J workflowKey, J videoRef)
DN(AJ, OnVideoCompleted, J workflowKey, J videoRef)
DN(AJ, OnVideoError, J workflowKey, J videoRef, S message)
DN(AJ, OnPhoneSettingsChanged, J workflowKey)
DV(OnBeforeProgressHandlingStarts)
DV(OnBeforeProgressHandlingCloseSubPage)
DN(AJ, OnPurchaseUpdated, J workflowKey, I responseCode, S responseMessage, AS skuProductDetails)
DN(AJ, OnSubmitButtonPressed, J workflowKey)
DN(AJ, OnPageRefreshButtonPressed, J workflowKey)
DN(AJ, OnBackButtonPressed, J workflowKey, Z swipeNavigation)
DN(AJ, DeleteRepeatingElement, J workflowKey, J jalnolixControlRef)
DJ(GetElementToFocusAfterDeleteRepeating, J workflowKey, J jalnolixControlRef, J jalnolixControlRef2)
DZ(IsAppendRepeatingElementPlaceholder, J workflowKey, J jalnolixControlRef)
DN(AJ, AppendRepeatingElement, J workflowKey, J root, AJ controlRefs)
DZ(GetPaddingRect, J workflowKey, J jalnolixControlRef, AI rect)
DZ(GetTopLevelControlMargin, J workflowKey, J jalnolixControlRef, AI rect)
DZ(CalcCellContentRect, J workflowKey, J jalnolixControlRef, AI rect)
DZ(GetValueBool, J workflowKey, J jalnolixControlRef)
DJ(GetValueLong, J workflowKey, J jalnolixControlRef)
DS(GetValueText, J workflowKey, J jalnolixControlRef, Z debuggerOverwrite)
DS(GetValueDate, J workflowKey, J jalnolixControlRef, AJ dateTime)
DS(GetValueTime, J workflowKey, J jalnolixControlRef, AI time)
DI(GetButtonImage, J workflowKey, J jalnolixControlRef)
DZ(IsButtonImageTransparent, J workflowKey, J jalnolixControlRef)
DN(AJ, GetTableInfosAbsoluteLayout, J workflowKey, J jalnolixTableRef)
DN(AJ, GetTableCellContentsAbsoluteLayout, J workflowKey, J jalnolixTableRef, J top, J bottom, AJ groups)
DJ(GetTableToFillRestOfScreenAlways, J workflowKey, J jalnolixTableRef)
DJ(GetTableToFillRestOfScreenMax, J workflowKey, J jalnolixTableRef)
DJ(GetControlHeight, J workflowKey, J jalnolixControlWithHeight, AJ newAppAreaWidthHeight)
DI(GetTextSize, J workflowKey, J jalnolixControlWithText)
DZ(IsTextSizeAutoFitEllipsis, J workflowKey, J jalnolixControlWithText)
DN(AJ, GetTextSizeAutoFitGroups, J workflowKey, J jalnolixControlWithText)
DN(AJ, GetTextSizeAutoFitControlsForTable, J workflowKey, J jalnolixControlWithText)
DN(AJ, GetCurrentPageTablesToScroll, J workflowKey)
DZ(IsReloadPageOnReshow, J workflowKey)
DI(IsReloadPageOnTimer, J workflowKey)
DN(AJ, ReloadPageOnReshow, J workflowKey)
DN(AJ, ReloadPageOnTimer, J workflowKey)
DN(AJ, OnAudioCompleted, J workflowKey, I playedFrom)
DN(AJ, OnAudioStarted, J workflowKey, I seekTo)
DN(AJ, OnAudioError, J workflowKey, I seekTo, S errorMessage)
DN(AJ, OnAudioRecordingFinished, J workflowKey)
DN(AJ, OnAudioRecordingError, J workflowKey, S errorMessage)
DZ(HasChartOrImage, J workflowKey, J jalnolixControlRef)
DZ(HasDiscardedEntries, J workflowKey, J jalnolixControlRef)
DZ(TryToFreeMemory, J workflowKey)
DI(TraceInstanceData, J workflowKey)
DI(GetInstanceDataLocationDebugID, J workflowKey, J jalnolixControlRef)
DS(GetInstanceDataLocationDebugStr, J workflowKey, J jalnolixControlRef)
DS(TraceInstanceDataStr, J workflowKey, Z onlyDisplayedData, Z resolveSelectForInstances)
DS(TraceInstanceDataStr2, J workflowKey, J jalnolixControlRef, Z onlyDisplayedData, Z resolveSelectForInstances)
