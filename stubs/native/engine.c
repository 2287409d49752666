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
 * A server that answers 401 wants a login: error id 2 (must authenticate) when no user was given,
 * 3 (wrong user name or password) otherwise. The listing sends the server's user and password as
 * "http://USER:PASSWORD@ADDRESS..." (percent-encoded), which the app's transport turns into a
 * Basic Authorization header; the python server of the start asks for none.
 * stubs/server/ holds the files; `python3 -m http.server --bind 127.0.0.1 --directory
 * stubs/server 8085` serves them.
 *
 * FORMAT of solutions.txt (plain UTF-8 text): one solution per line, fields separated by TAB:
 *     path <TAB> description [<TAB> client timeout s (30) [<TAB> theme 0|1|2 (0) [<TAB> tests (0)]]]
 * e.g. "/public/Demo1<TAB>First demo". Blank lines and lines starting with # are skipped, fields
 * are trimmed, a line with an empty path or a path seen before is skipped. Zero solutions -> 0.
 * "tests" is the solution's count of automated test runs (GetAvailableAutomatedTestCount): the
 * overview then offers to play them back. The playback natives themselves answer plainly (no
 * batch or single-file mode, no queued runs, no steps), so a playback runs the solution as usual.
 * Icon NULL, standalone version 0, archive version 0, newer count 0, not from an embedded server.
 * GetServerID is a hash of the last "ADDRESS:PORT" that the listing or Initialize was given.
 *
 * FORMAT of a solution's page text: GetFirstPageCount fetches  http[s]://ADDRESS[:PORT]<path>.txt
 * (the solution's design path + ".txt", e.g. stubs/server/public/Tour.txt for /public/Tour).
 * Not served -> the first page fails: 0 with error id 12 (11 without network) and the message;
 * no page -> error id 7. One line each, '#' lines and blank lines skipped:
 *     page NAME [title]          a page; the first "page" is the first page
 *     subpage NAME [title]       a sub-page shown in place of its page (IsSubpageAsModalDialog false)
 *     modal NAME [title]         a sub-page shown as a modal dialog (MobileTogetherWorkingSubActivity)
 *     KIND [#NAME] [text] [-> ACTION[; ACTION]...]      a control of the page above it
 * KIND is a word of kinds[] (label, button; GetKind answers its code), text may hold {NAME}, the
 * value NAME has ("" if none); a #NAME control shows and keeps (SetValueText) the value NAME.
 * ACTIONs run in order when the control is pressed (OnDesignControlButtonPressed); an action the
 * app must do puts its command into the stream and the rest wait for HandleActions /
 * GetInstanceDataChanges / CloseSubpage:
 *     goto PAGE | subpage PAGE      turn to PAGE / open the sub-page PAGE (NextPage / OpenSubpage)
 *     back                          a sub-page closes, else the page below (NextPage), else Leave
 *     close | leave | end           close the sub-page / back to the overview, still running / end
 *     submit | save | send          submit-and-exit / save-and-exit / send to the embedded server
 *     wait TEXT | endwait           show the wait cursor with TEXT (GetWaitCursorMessage) / close it
 *     progress TEXT                 the value "progress" becomes TEXT and the page shows it while
 *                                   the engine's thread waits (HandleProgressInstanceDataChanges)
 *     message TITLE|TEXT|B1[|B2[|B3]]   a message box (GetLastMessageBox*); SetMessageBoxResult(i)
 *                                   keeps Bi+1 as the value "answer"
 *     set NAME VALUE                the value NAME (no command)
 *     WORD A|B|...                  a device action of device_actions[]: A, B ... kept under its
 *                                   field names (read back with last_get), {code, 0} in the stream
 * The system Back key runs "back". Each changed value rebuilds the page (RebuildPage) at the end.
 * Handles: HANDLE(key, page + 1, 0) is a page's root (a table, one row per control; GetValueText
 * of it is the page title), HANDLE(key, page + 1, control + 1) a control. Commands: {code, n, n
 * args}, the CMD_ numbers equal to the k_nCmd_ constants of MobileTogetherWorkingActivity.
 *
 * STATE
 * - Workflows: Initialize records {key, server name, id, address, port, ssl, file} as running and
 *   writes the key (1, 2, ...) into retval[0]; initializing a running {server, file} again (the
 *   resume) gives back its key. Server names match the name or the server id given to Initialize.
 *   UnInitialize(k), UnInitializeSolution(server, path) and UnInitializeAllSolutions drop them.
 *   The state XML of SetRunningSolutionStateInfo is kept per key ("" if none).
 *   Initialize also keeps the solution's persistent data: it writes DIR/PersistentXML.json (DIR
 *   = its fileDirectory, made if missing) unless there, so the overview offers Reset solution,
 *   whose Java side deletes it. A workflow whose last request got 404 (its page text is not on
 *   the server: the design is gone) makes IsAskRemoveDesignFile answer true (dialog 11).
 * - Last error: per workflow key, and one for key 0 / unknown keys (the keyless calls).
 * - Pages: per workflow key the pages read from its page text (below), the current page, a stack
 *   of the pages below it (for Back and for sub-pages), the page a stream asked to turn to, the
 *   actions still queued, the values (named controls, "answer", device fields) and the last
 *   message box. UnInitialize drops them; a resumed solution keeps them (the page it was left on).
 * - Server config (the /change-settings merge): SetServerConfigAppendServer keeps what it is
 *   given and the GetServerConfig* getters echo it, so a merge keeps the servers;
 *   QueryMergeServerConfig asks for the merge to be confirmed (Yes/No). AppendServer is called
 *   as (name, address, port, ssl, display name, prefix, suffix, user, password, save password);
 *   the Java declaration names those parameters differently, the positions are what count.
 * - ParseMobileTogetherUrl: "scheme://host/command/seg/seg..." -> [scheme, host, "/command",
 *   segments...], each segment percent-decoded; so a solution path is one segment with %2F,
 *   e.g. mobiletogether://127.0.0.1/run-solution/Demo%20Server/%2Fpublic%2FInbox/arg1. A URL
 *   that can't be split, or /run-solution without server and path, gives [message].
 * - Links and push notifications: Initialize keeps a link's input parameters as the values
 *   arg1, arg2, ...; AddPushNotification keeps a push notification's entries (mt_title, mt_body,
 *   ...) under their names. The first page gets them as its values ({arg1}, {mt_body}), and
 *   OnPushNotification puts a push's entries into the open page and asks for its rebuild.
 *   SendPushNotificationTokenToServer sends the token with
 *   GET http[s]://ADDRESS[:PORT]/push-token?token=TOKEN (true on 200).
 * - One login provider "Default" (no prefix or suffix); ChangePassword succeeds; ReturnLicense
 *   always refuses (the licence server's stand-in); billing answers nothing (unpaid); the push
 *   token is kept; EncryptDecrypt returns its input; OnCancelButtonPressed agrees.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>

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
typedef struct { J key; char *server, *server_id, *address, *port, *file, *state, *err; int ssl, page, err_id, gone; } Wf;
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

static void run_drop(J k); /* pages: the state of a workflow's pages */
static void given_args(JNIEnv *env, J k, AS args); /* push: what a link and a push notification hand a solution */
static void given_apply(void *run, int push); /* a Run: its values {arg1}..., {mt_...} */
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
	run_drop(w->key);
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
static void pct_cat(char *dst, const char *s) /* appends s percent-encoded (all but unreserved characters) */
{
	dst += strlen(dst);
	for (const unsigned char *c = (const unsigned char *)s; *c; c++)
		if ((*c >= '0' && *c <= '9') || (*c >= 'a' && *c <= 'z') || (*c >= 'A' && *c <= 'Z') || strchr("-._~", *c)) *dst++ = *c;
		else dst += sprintf(dst, "%%%02X", *c);
	*dst = 0;
}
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
	LOCK; Wf *w = wf_find(k); if (w) w->gone = code && !strcmp(code, "404"); UNLOCK;
	if (r && !code) { /* no network: only the message is set */
		*eid = 11;
		*emsg = msg; msg = NULL;
	} else if (code && !strcmp(code, "401")) {	/* the server wants (other) credentials */
		*eid = 3;
		*emsg = msg && *msg ? msg : dup_("Wrong user name or password");
		msg = NULL;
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
/* A solution's persistent data: kept in DIR/PersistentXML.json, DIR being the directory that
 * Initialize is given (made if missing); written once, the app's reset deletes it. */
static void keep_persistent(JNIEnv *env, S directory)
{
	char *d = cstr(env, directory), *p = malloc(strlen(d) + 24);
	FILE *f = NULL;
	if (p && *d) {
		strcpy(p, d);
		for (char *c = strchr(p + 1, '/'); c; c = strchr(c + 1, '/')) { *c = 0; mkdir(p, 0700); *c = '/'; }
		strcat(p, p[strlen(p) - 1] == '/' ? "PersistentXML.json" : "/PersistentXML.json");
		if (!(f = fopen(p, "r")) && (f = fopen(p, "w"))) fputs("<Persistent/>", f);
		if (f) fclose(f);
	}
	free(p); free(d);
}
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
	if (key) given_args(env, key, args);
	if (key) keep_persistent(env, fileDirectory);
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

/* ---- pages ---- */
N(Z, IsNewPageCreated, J workflowKey) { LOCK; Z r = wf_find(workflowKey) != NULL; UNLOCK; return r; }
N(Z, IsUserCancelAllowed, J workflowKey) { return JNI_TRUE; }
N(Z, SetFocusedPage, J workflowKey, I type) { return JNI_TRUE; }
N(Z, OnCancelButtonPressed, J workflowKey) { return JNI_TRUE; }
N(AJ, GetTableInfosInvisibleAbsoluteLayout, J workflowKey, J jalnolixTableRef) { return (*env)->NewLongArray(env, 3); }

/* ---- pages: the solution's page text (format at the top of this file) ---- */
/* Command codes of the long[] streams: the same numbers as the k_nCmd_ constants of
 * common/MobileTogetherWorkingActivity.java (the one Java place that decodes them). */
enum { CMD_REFRESH_CONTROL = 1, CMD_REBUILD_PAGE = 2, CMD_SHOW_MESSAGE_BOX = 3, CMD_OPEN_SUBPAGE = 4,
	CMD_CLOSE_SUBPAGE = 5, CMD_END_WORKFLOW = 6, CMD_NEXT_PAGE = 15, CMD_LEAVE_WORKFLOW = 16,
	CMD_SUBMIT_AND_EXIT = 17, CMD_SAVE_AND_EXIT = 18, CMD_SEND_INFOSET = 19, CMD_PROGRESS_SHOWN = 20,
	CMD_WAIT_CURSOR = 21 };
/* Control kinds (GetKind): the same numbers as the k_nKind_ constants of the working activity. */
static const struct { const char *word; int kind; } kinds[] = {
	{ "label", 1 }, { "button", 2 },
	/* issue 6 adds its kinds here (AbsoluteTableLayout already treats 6 as a multi-select combo) */
};
/* Device actions: "word arg|arg|..." keeps each arg under the field name given here (read back
 * by the GetLast... getters through last_get) and puts {code, 0} into the stream. */
static const struct { const char *word; int code; const char *fields[6]; } device_actions[] = {
	{ "", 0, { NULL } }, /* issue 7 adds rows, e.g. { "sms", CMD_SEND_SMS, { "SMSNumbers", "SMSText" } } */
};
#define MAXPG 64
#define MAXCTL 512
#define MAXVAR 64
#define MAXSTACK 32
typedef struct { int kind; char *name, *text, *actions; int page; } Ctl;
typedef struct { char *name, *title; int sub; int first, n; } Pg; /* sub: 0 page, 1 inline subpage, 2 modal */
typedef struct {
	J key; Pg pg[MAXPG]; int npg; Ctl ctl[MAXCTL]; int nctl;
	int cur, stack[MAXSTACK], nstack, pend, pend_back, dirty;
	char *queue; /* the actions still to run */
	char *var[MAXVAR], *val[MAXVAR]; int nvar; /* values: named controls, "answer", device fields */
	char *mb[5]; int nmb; /* message box: title, text, buttons */
} Run;
static Run *runs[MAXWF];

static Run *run_find(J k) { for (int i = 0; i < MAXWF; i++) if (runs[i] && runs[i]->key == k) return runs[i]; return NULL; }
static void run_free(Run *r)
{
	if (!r) return;
	for (int i = 0; i < r->npg; i++) { free(r->pg[i].name); free(r->pg[i].title); }
	for (int i = 0; i < r->nctl; i++) { free(r->ctl[i].name); free(r->ctl[i].text); free(r->ctl[i].actions); }
	for (int i = 0; i < r->nvar; i++) { free(r->var[i]); free(r->val[i]); }
	for (int i = 0; i < 5; i++) free(r->mb[i]);
	free(r->queue); free(r);
}
static const char *var_get(Run *r, const char *name)
{
	for (int i = 0; name && i < r->nvar; i++) if (!strcmp(r->var[i], name)) return r->val[i];
	return NULL;
}
static void var_set(Run *r, const char *name, const char *value)
{
	if (!name || !*name) return;
	for (int i = 0; i < r->nvar; i++) if (!strcmp(r->var[i], name)) { set_(&r->val[i], value); return; }
	if (r->nvar < MAXVAR) { r->var[r->nvar] = dup_(name); r->val[r->nvar++] = dup_(value); }
}
/* for the GetLast... getters of device actions: the field the last action of that word kept */
static S last_get(JNIEnv *env, J k, const char *field)
{
	LOCK; Run *r = run_find(k); S s = jstr(env, r ? var_get(r, field) : ""); UNLOCK;
	return s;
}
static int page_find(Run *r, const char *name)
{
	for (int i = 0; i < r->npg; i++) if (!strcmp(r->pg[i].name, name)) return i;
	return -1;
}
static char *word(char **s) /* the next space-separated word of *s */
{
	char *w = *s + strspn(*s, " \t");
	char *e = w + strcspn(w, " \t");
	*s = *e ? e + 1 : e;
	*e = 0;
	return w;
}
static void parse_pages(Run *r, char *t) /* caller holds the lock */
{
	for (char *line = t, *next; line; line = next) {
		next = strchr(line, '\n');
		if (next) *next++ = 0;
		line = trim(line);
		if (!*line || *line == '#') continue;
		char *kw = word(&line);
		if (!strcmp(kw, "page") || !strcmp(kw, "subpage") || !strcmp(kw, "modal")) {
			if (r->npg >= MAXPG) continue;
			Pg *p = &r->pg[r->npg++];
			p->name = dup_(word(&line));
			p->title = dup_(trim(line));
			p->sub = kw[0] == 'p' ? 0 : kw[0] == 's' ? 1 : 2;
			p->first = r->nctl; p->n = 0;
			continue;
		}
		int kind = 0;
		for (size_t i = 0; i < sizeof kinds / sizeof *kinds; i++) if (!strcmp(kw, kinds[i].word)) kind = kinds[i].kind;
		if (!kind || !r->npg || r->nctl >= MAXCTL) continue; /* unknown words and controls before a page */
		Ctl *c = &r->ctl[r->nctl++];
		char *arrow = strstr(line, "->");
		if (arrow) { *arrow = 0; c->actions = dup_(trim(arrow + 2)); } else c->actions = dup_("");
		c->name = dup_(*line == '#' ? word(&line) + 1 : "");
		c->text = dup_(trim(line));
		c->kind = kind;
		c->page = r->npg - 1;
		r->pg[r->npg - 1].n++;
		if (*c->name && !var_get(r, c->name)) var_set(r, c->name, c->text);
	}
}
/* handles: HANDLE(key, page + 1, 0) is a page's root, HANDLE(key, page + 1, control + 1) a control */
static Ctl *ctl_of(Run *r, J h)
{
	int c = (int)(h & 0xffff) - 1;
	return r && (h >> 32) == r->key && c >= 0 && c < r->nctl ? &r->ctl[c] : NULL;
}
static int page_of(Run *r, J h) /* the page of a root or control handle, or -1 */
{
	int p = (int)((h >> 16) & 0xffff) - 1;
	return r && (h >> 32) == r->key && p >= 0 && p < r->npg ? p : -1;
}
static int is_root(Run *r, J h) { return page_of(r, h) >= 0 && !(h & 0xffff); }
static char *expand(Run *r, const char *s) /* "{name}" -> the value of name ("" if none); malloc'd */
{
	size_t cap = strlen(s) + 1, n = 0;
	char *o = malloc(cap);
	for (; o && *s; s++) {
		const char *e = *s == '{' ? strchr(s, '}') : NULL, *v = NULL;
		char nm[64];
		if (e && (size_t)(e - s - 1) < sizeof nm) { memcpy(nm, s + 1, e - s - 1); nm[e - s - 1] = 0; v = var_get(r, nm); if (!v) v = ""; }
		size_t add = v ? strlen(v) : 1;
		if (n + add + 1 > cap) { char *b = realloc(o, cap = (n + add + 1) * 2); if (!b) { free(o); return dup_(""); } o = b; }
		if (v) { memcpy(o + n, v, add); n += add; s = e; } else o[n++] = *s;
	}
	if (o) o[n] = 0;
	return o ? o : dup_("");
}
typedef struct { J v[64]; int n; } Stream;
static void emit(Stream *st, int code, int argc, const J *args)
{
	if (st->n + 2 + argc > 64) return;
	st->v[st->n++] = code; st->v[st->n++] = argc;
	for (int i = 0; i < argc; i++) st->v[st->n++] = args[i];
}
/* Runs the queued actions until one needs the app (a page turn, a sub-page, a message box, a
 * device action); the rest stay queued for HandleActions / GetInstanceDataChanges / CloseSubpage.
 * Caller holds the lock. */
static void run_actions(Run *r, Stream *st, int *progress)
{
	int stop = 0;
	while (!stop && r->queue && *r->queue) {
		char *q = r->queue, *semi = strchr(q, ';');
		char *act = strndup(q, semi ? (size_t)(semi - q) : strlen(q));
		char *rest = dup_(semi ? semi + 1 : "");
		free(r->queue); r->queue = rest;
		if (!act) break;
		char *a = trim(act), *verb = word(&a), *arg = trim(a);
		stop = 1;
		if (!strcmp(verb, "goto") || !strcmp(verb, "subpage")) {
			int p = page_find(r, arg);
			if (p < 0) stop = 0;
			else { r->pend = p; r->pend_back = 0; emit(st, verb[0] == 'g' ? CMD_NEXT_PAGE : CMD_OPEN_SUBPAGE, 0, NULL); }
		} else if (!strcmp(verb, "back")) {
			if (r->pg[r->cur].sub) emit(st, CMD_CLOSE_SUBPAGE, 0, NULL);
			else if (r->nstack) { r->pend_back = 1; emit(st, CMD_NEXT_PAGE, 0, NULL); }
			else emit(st, CMD_LEAVE_WORKFLOW, 0, NULL);
		} else if (!strcmp(verb, "close")) emit(st, CMD_CLOSE_SUBPAGE, 0, NULL);
		else if (!strcmp(verb, "leave")) emit(st, CMD_LEAVE_WORKFLOW, 0, NULL);
		else if (!strcmp(verb, "end")) emit(st, CMD_END_WORKFLOW, 0, NULL);
		else if (!strcmp(verb, "submit")) emit(st, CMD_SUBMIT_AND_EXIT, 0, NULL);
		else if (!strcmp(verb, "save")) emit(st, CMD_SAVE_AND_EXIT, 0, NULL);
		else if (!strcmp(verb, "send")) emit(st, CMD_SEND_INFOSET, 0, NULL);
		else if (!strcmp(verb, "wait") || !strcmp(verb, "endwait")) {
			J on = verb[0] == 'w';
			if (on) var_set(r, "WaitCursorMessage", arg);
			emit(st, CMD_WAIT_CURSOR, 1, &on);
			stop = 0;
		} else if (!strcmp(verb, "progress")) { var_set(r, "progress", arg); *progress = 1; }
		else if (!strcmp(verb, "message")) {
			for (int i = 0; i < 5; i++) { free(r->mb[i]); r->mb[i] = NULL; }
			r->nmb = 0;
			for (char *f = arg, *bar; f && r->nmb < 5; f = bar) {
				bar = strchr(f, '|');
				if (bar) *bar++ = 0;
				r->mb[r->nmb++] = dup_(trim(f));
			}
			emit(st, CMD_SHOW_MESSAGE_BOX, 0, NULL);
		} else if (!strcmp(verb, "set")) {
			char *nm = word(&arg);
			var_set(r, nm, trim(arg));
			r->dirty = 1; stop = 0;
		} else {
			stop = 0;
			for (size_t i = 0; i < sizeof device_actions / sizeof *device_actions; i++) {
				if (!*device_actions[i].word || strcmp(verb, device_actions[i].word)) continue;
				char *f = arg, *bar;
				for (int j = 0; j < 6 && device_actions[i].fields[j]; j++, f = bar) {
					bar = f ? strchr(f, '|') : NULL;
					if (bar) *bar++ = 0;
					var_set(r, device_actions[i].fields[j], f ? trim(f) : "");
				}
				emit(st, device_actions[i].code, 0, NULL);
				stop = 1;
			}
		}
		free(act);
	}
	if (r->dirty) { emit(st, CMD_REBUILD_PAGE, 0, NULL); r->dirty = 0; }
}
static AJ stream_array(JNIEnv *env, Stream *st)
{
	if (!st->n) return NULL;
	AJ a = (*env)->NewLongArray(env, st->n);
	if (a) (*env)->SetLongArrayRegion(env, a, 0, st->n, st->v);
	return a;
}
/* "progress": the page shows the new values while this thread waits, as the engine's progress
 * sub-pages do: MobileTogetherActivity.HandleProgressInstanceDataChanges({RebuildPage, ProgressShown})
 * returns once the app has handled them (called without the lock: the app calls back in). */
static void progress_upcall(JNIEnv *env, jobject self)
{
	jclass cls = find_class(env, self, "com/jalnolix/mobiletogether/common/MobileTogetherActivity");
	jmethodID m = cls ? (*env)->GetStaticMethodID(env, cls, "HandleProgressInstanceDataChanges", "([J)V") : NULL;
	J v[] = { CMD_REBUILD_PAGE, 0, CMD_PROGRESS_SHOWN, 0 };
	AJ a = m ? (*env)->NewLongArray(env, 4) : NULL;
	if (a) {
		(*env)->SetLongArrayRegion(env, a, 0, 4, v);
		(*env)->CallStaticVoidMethod(env, cls, m, a);
		(*env)->DeleteLocalRef(env, a);
	}
	if ((*env)->ExceptionCheck(env)) (*env)->ExceptionDescribe(env);
}
static AJ run_stream(JNIEnv *env, jobject self, J k, const char *actions) /* queue actions (if any) and run */
{
	Stream st = { .n = 0 };
	int progress;
	LOCK;
	Run *r = run_find(k);
	if (r && actions) { free(r->queue); r->queue = dup_(actions); }
	do {
		progress = 0;
		if (r) run_actions(r, &st, &progress);
		UNLOCK;
		if (progress) progress_upcall(env, self);
		LOCK;
		r = run_find(k);
	} while (progress && r);
	UNLOCK;
	return stream_array(env, &st);
}
static void run_drop(J k) /* caller holds the lock */
{
	for (int i = 0; i < MAXWF; i++) if (runs[i] && runs[i]->key == k) { run_free(runs[i]); runs[i] = NULL; }
}

/* The first page: fetches the solution's page text from the server it came from. */
N(I, GetFirstPageCount, J workflowKey, I destinationWidth, Z isPortrait, S uniqueKey)
{
	char *url = NULL, *emsg = NULL, *text = NULL;
	int eid = 12, n = 0;
	LOCK;
	Wf *w = wf_find(workflowKey);
	if (w && (url = malloc(strlen(w->address) + strlen(w->port) + strlen(w->file) + 32)))
		sprintf(url, "%s://%s%s%s%s.txt", w->ssl ? "https" : "http", w->address, *w->port ? ":" : "", w->port, w->file);
	UNLOCK;
	if (!url) return 0;
	text = fetch(env, self, workflowKey, url, 30, &eid, &emsg);
	Run *r = text ? calloc(1, sizeof *r) : NULL;
	LOCK;
	if (r) {
		r->key = workflowKey;
		r->pend = -1;
		parse_pages(r, text);
		given_apply(r, 0);
		r->cur = -1;
		for (int i = 0; i < r->npg && r->cur < 0; i++) if (!r->pg[i].sub) r->cur = i;
		if (r->cur < 0) {
			eid = 7; free(emsg);
			emsg = malloc(strlen(url) + 64);
			if (emsg) sprintf(emsg, "The solution's page text %s has no page.", url);
			run_free(r); r = NULL;
		}
	}
	run_drop(workflowKey);
	for (int i = 0; r && i < MAXWF; i++) if (!runs[i]) { runs[i] = r; r = NULL; n = 1; }
	run_free(r);
	if (!n) set_error(workflowKey, eid, emsg ? emsg : "out of memory");
	UNLOCK;
	free(url); free(emsg); free(text);
	return n;
}
static I next_page(J k) /* a page turn asked for by the last stream: to the pending page, or back */
{
	LOCK;
	Run *r = run_find(k);
	if (r && r->pend_back && r->nstack) r->cur = r->stack[--r->nstack];
	else if (r && r->pend >= 0 && r->nstack < MAXSTACK) { r->stack[r->nstack++] = r->cur; r->cur = r->pend; }
	if (r) { r->pend = -1; r->pend_back = 0; }
	UNLOCK;
	return r ? 1 : 0;
}
N(J, GetCurrentPageInstanceData, J workflowKey) { LOCK; Run *r = run_find(workflowKey); J h = r ? HANDLE(r->key, r->cur + 1, 0) : 0; UNLOCK; return h; }
N(I, GetNextPageCount, J workflowKey, J scrollTo) { return next_page(workflowKey); }
N(I, GetNextPageCountViaSubmit, J workflowKey) { return next_page(workflowKey); }
N(J, GetNextSubpageInstanceData, J workflowKey)
{
	LOCK; Run *r = run_find(workflowKey); int p = r ? r->pend : -1; UNLOCK;
	return p >= 0 && next_page(workflowKey) ? JN(GetCurrentPageInstanceData)(env, self, workflowKey) : 0;
}
N(I, GetCurrentMainPageCount, J workflowKey) { return 1; }
N(Z, IsCurrentPageMainPage, J workflowKey) { LOCK; Run *r = run_find(workflowKey); Z b = r && !r->pg[r->cur].sub; UNLOCK; return b; }
N(Z, IsSubpageAsModalDialog, J workflowKey) { LOCK; Run *r = run_find(workflowKey); Z b = r && r->pg[r->cur].sub == 2; UNLOCK; return b; }
/* The caller (MobileTogetherAsyncTask) passes (portrait, width) in this order; pixels. */
N(I, GetSubpageAsModalDialogWidthOrHeight, J workflowKey, Z isWidth, Z isPortrait) { return isPortrait ? 300 : 400; }
N(AJ, CloseSubpage, J workflowKey)
{
	LOCK;
	Run *r = run_find(workflowKey);
	if (r && r->pg[r->cur].sub && r->nstack) r->cur = r->stack[--r->nstack];
	UNLOCK;
	return run_stream(env, self, workflowKey, NULL);
}
N(AJ, HandleActions, J workflowKey) { return run_stream(env, self, workflowKey, NULL); }
N(AJ, GetInstanceDataChanges, J workflowKey) { return run_stream(env, self, workflowKey, NULL); }
N(AJ, OnDesignControlButtonPressed, J workflowKey, J jalnolixControlRef, Z isAlternateButton)
{
	char *a = NULL;
	LOCK; Ctl *c = ctl_of(run_find(workflowKey), jalnolixControlRef); if (c && !isAlternateButton) a = dup_(c->actions); UNLOCK;
	AJ r = a ? run_stream(env, self, workflowKey, a) : NULL;
	free(a);
	return r;
}
N(AJ, OnBackButtonPressed, J workflowKey, Z swipeNavigation) { return run_stream(env, self, workflowKey, "back"); }
N(Z, GetHasAnyControlAction, J workflowKey, J jalnolixControlRef, Z canSwipe)
{
	LOCK; Ctl *c = ctl_of(run_find(workflowKey), jalnolixControlRef); Z b = c && *c->actions && !canSwipe; UNLOCK;
	return b;
}
N(Z, SetMessageBoxResult, J workflowKey, I result)
{
	LOCK;
	Run *r = run_find(workflowKey);
	if (r) { var_set(r, "answer", result >= 0 && result + 2 < r->nmb ? r->mb[result + 2] : ""); r->dirty = 1; }
	UNLOCK;
	return r ? JNI_TRUE : JNI_FALSE;
}
#define MB_GET(t, n, expr, dflt, ...) N(t, n, J workflowKey, ##__VA_ARGS__) { LOCK; Run *r = run_find(workflowKey); t v = r ? (expr) : (dflt); UNLOCK; return v; }
MB_GET(S, GetLastMessageBoxMessageTitle, jstr(env, r->mb[0]), jstr(env, ""))
MB_GET(S, GetLastMessageBoxMessage, jstr(env, r->mb[1]), jstr(env, ""))
MB_GET(I, GetLastMessageBoxButtonCount, r->nmb > 2 ? r->nmb - 2 : 0, 0)
MB_GET(S, GetLastMessageBoxButtonText, jstr(env, nr >= 0 && nr + 2 < r->nmb ? r->mb[nr + 2] : ""), jstr(env, ""), I nr)
MB_GET(I, GetLastMessageBoxBackButton, r->nmb > 3 ? 1 : 0, 0) /* Back answers the second button */
N(I, GetLastMessageBoxMessageKind, J workflowKey) { return 0; }
N(S, GetWaitCursorMessage, J workflowKey) { return last_get(env, workflowKey, "WaitCursorMessage"); }
N(Z, SendInfosetsToEmbeddedServer, J workflowKey) { LOCK; Z b = run_find(workflowKey) != NULL; UNLOCK; return b; }

/* the control tree: a page's root is one table with a row per control */
N(I, GetKind, J workflowKey, J jalnolixControlRef) { LOCK; Ctl *c = ctl_of(run_find(workflowKey), jalnolixControlRef); I k = c ? c->kind : 0; UNLOCK; return k; }
N(S, GetName, J workflowKey, J jalnolixControlRef) { LOCK; Ctl *c = ctl_of(run_find(workflowKey), jalnolixControlRef); S s = jstr(env, c ? c->name : ""); UNLOCK; return s; }
N(J, GetParent, J workflowKey, J jalnolixControlRef) { LOCK; Run *r = run_find(workflowKey); int p = ctl_of(r, jalnolixControlRef) ? page_of(r, jalnolixControlRef) : -1; UNLOCK; return p >= 0 ? HANDLE(workflowKey, p + 1, 0) : 0; }
N(AJ, GetChildren, J workflowKey, J jalnolixControlRef)
{
	J h[MAXCTL];
	int n = 0;
	LOCK;
	Run *r = run_find(workflowKey);
	if (is_root(r, jalnolixControlRef)) {
		Pg *p = &r->pg[page_of(r, jalnolixControlRef)];
		for (int i = 0; i < p->n; i++) h[n++] = HANDLE(workflowKey, page_of(r, jalnolixControlRef) + 1, p->first + i + 1);
	}
	UNLOCK;
	AJ a = n ? (*env)->NewLongArray(env, n) : NULL;
	if (a) (*env)->SetLongArrayRegion(env, a, 0, n, h);
	return a;
}
N(Z, IsOnActiveInstanceRoot, J workflowKey, J jalnolixControlRef) { LOCK; Run *r = run_find(workflowKey); Z b = r && page_of(r, jalnolixControlRef) == r->cur; UNLOCK; return b; }
N(Z, GetStyleValueBool, J workflowKey, J jalnolixControlRef, I kind) { return kind == 2; } /* 2: visible */
N(Z, GetTopLevelControlMargin, J workflowKey, J jalnolixControlRef, AI rect)
{
	I m[4] = { 16, 16, 16, 16 };
	if (!rect || (*env)->GetArrayLength(env, rect) < 4) return JNI_FALSE;
	(*env)->SetIntArrayRegion(env, rect, 0, 4, m);
	return JNI_TRUE;
}
N(S, GetValueText, J workflowKey, J jalnolixControlRef, Z debuggerOverwrite) /* a control's text, a root's page title */
{
	char *t = NULL;
	LOCK;
	Run *r = run_find(workflowKey);
	Ctl *c = ctl_of(r, jalnolixControlRef);
	if (c) t = *c->name ? dup_(var_get(r, c->name)) : expand(r, c->text);
	else if (is_root(r, jalnolixControlRef)) t = dup_(r->pg[page_of(r, jalnolixControlRef)].title);
	UNLOCK;
	S s = jstr(env, t);
	free(t);
	return s;
}
N(AJ, SetValueText, J workflowKey, J jalnolixControlRef, S value, Z checkCellColor)
{
	char *v = cstr(env, value);
	LOCK; Run *r = run_find(workflowKey); Ctl *c = ctl_of(r, jalnolixControlRef); if (c) var_set(r, c->name, v); UNLOCK;
	free(v);
	return NULL;
}
/* [firstRowId, header, footer, scroll, hScroll, vScroll, rows=1,
 *  {left 0, right 0, nrows=N, ncols=1, nested 0, N x {0, control, display 0}, 998}] */
N(AJ, GetTableInfosAbsoluteLayout, J workflowKey, J jalnolixTableRef)
{
	J v[12 + 3 * MAXCTL];
	int n = 0;
	LOCK;
	Run *r = run_find(workflowKey);
	if (is_root(r, jalnolixTableRef)) {
		int p = page_of(r, jalnolixTableRef);
		J head[] = { 0, 0, 0, 0, 0, 0, 1, 0, 0, r->pg[p].n, 1, 0 };
		memcpy(v, head, sizeof head); n = 12;
		for (int i = 0; i < r->pg[p].n; i++) { v[n++] = 0; v[n++] = HANDLE(workflowKey, p + 1, r->pg[p].first + i + 1); v[n++] = 0; }
		v[n++] = 998;
	}
	UNLOCK;
	AJ a = n ? (*env)->NewLongArray(env, n) : NULL;
	if (a) (*env)->SetLongArrayRegion(env, a, 0, n, v);
	return a;
}
/* The cells one under another, each as wide as the table (top = the width), as high as the app
 * measured it (groups = {width, height, id} triplets); then the table's own row-paint record. */
N(AJ, GetTableCellContentsAbsoluteLayout, J workflowKey, J jalnolixTableRef, J top, J bottom, AJ groups)
{
	int ng = groups ? (*env)->GetArrayLength(env, groups) / 3 : 0, n = 1;
	J *g = ng ? malloc(sizeof(J) * 3 * ng) : NULL, *v = malloc(sizeof(J) * (8 * ng + 16)), y = 0;
	if (!v) { free(g); return NULL; }
	if (g) (*env)->GetLongArrayRegion(env, groups, 0, 3 * ng, g);
	for (int i = 0; g && i < ng; i++) {
		J h = g[3 * i + 1] > 0 ? g[3 * i + 1] : 0;
		J rec[] = { g[3 * i + 2], 0, 0, 0, y, top, y + h, -1 };
		memcpy(v + n, rec, sizeof rec); n += 8;
		y += h + (h ? 8 : 0);
	}
	J tail[] = { jalnolixTableRef, 3, 0, 0, 0, top, y, -1 };
	memcpy(v + n, tail, sizeof tail); n += 8;
	v[0] = n;
	J end[] = { 999, 0, 999, 0, 999, 0, 999 };
	memcpy(v + n, end, sizeof end); n += 7;
	AJ a = (*env)->NewLongArray(env, n);
	if (a) (*env)->SetLongArrayRegion(env, a, 0, n, v);
	free(g); free(v);
	return a;
}

/* ---- solution list ---- */
N(I, GetAvailableDesignFilePathAndDescriptionCount, S address, S port, Z useSsl, S loginKey, S password, Z savePassword, AS designFileFilters, AI maxRevisions, I setStandaloneMaxRevisionTo, S androidId, S androidRelease, S deviceName, S clientVersion, S language, I screenSizeX, I screenSizeY, I appAreaSizeX, I appAreaSizeY, I appAreaTopPortrait, I appAreaBottomPortrait, I appAreaTopPortraitFullScreen, I appAreaBottomPortraitFullScreen, I appAreaTopLandscape, I appAreaBottomLandscape, I appAreaTopLandscapeFullScreen, I appAreaBottomLandscapeFullScreen, F tabletWidth, F tabletHeight, Z deviceInPortraitOrientation, AZ deviceCapabilities, AI rgbValueControls, F density, F scaledDensity)
{
	char *a = cstr(env, address), *p = cstr(env, port), *u = cstr(env, loginKey), *pw = cstr(env, password), *emsg = NULL, *text = NULL;
	char *url = malloc(strlen(a) + strlen(p) + 3 * (strlen(u) + strlen(pw)) + 32);
	int eid = 12, n = -1;
	set_last_server(env, address, port);
	if (url) {	/* a user goes in the URL ("user:password@"), which the app's transport sends as Basic auth */
		sprintf(url, "%s://", useSsl ? "https" : "http");
		if (*u) { pct_cat(url, u); strcat(url, ":"); pct_cat(url, pw); strcat(url, "@"); }
		sprintf(url + strlen(url), "%s%s%s" LIST_PATH, a, *p ? ":" : "", p);
		text = fetch(env, self, 0, url, 30, &eid, &emsg);
		if (eid == 3 && !*u) eid = 2;	/* 401 without a user: the server asks for one */
	}
	LOCK;
	sol_clear();
	if (text) { parse_solutions(text); n = nsol; set_error(0, 0, ""); }
	else set_error(0, eid, emsg ? emsg : "out of memory");
	UNLOCK;
	free(a); free(p); free(u); free(pw); free(url); free(emsg); free(text);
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
	Z yes = JNI_TRUE; /* the merge is to be confirmed (Yes/No) */
	if (warning && (*env)->GetArrayLength(env, warning) > 0) (*env)->SetBooleanArrayRegion(env, warning, 0, 1, &yes);
	return jstr(env, "Merge the server settings of the link into the app's settings?");
}

/* ---- push ---- */
N(Z, SetPushNotificationToken, S value) { char *t = cstr(env, value); LOCK; free(push_token); push_token = t; UNLOCK; return JNI_TRUE; }
N(S, GetPushNotificationToken) { LOCK; S r = jstr(env, push_token); UNLOCK; return r; }
/* What a solution is handed: a link's input parameters (Initialize: arg1, arg2, ...) and the
 * entries of a push notification (AddPushNotification: mt_body, mt_title, ...), per workflow key.
 * They become the page's values ({arg1}, {mt_body}) at the first page, and a push's again at
 * OnPushNotification, which asks the app to rebuild the page. */
typedef struct { J key; char *name, *val; int push; } Given;
static Given *given;
static int ngiven;
static void given_set(J k, const char *name, const char *val, int push) /* caller holds the lock */
{
	Given *g = realloc(given, (ngiven + 1) * sizeof *given);
	if (!g) return;
	given = g;
	given[ngiven++] = (Given){ k, dup_(name), dup_(val), push };
}
static void given_args(JNIEnv *env, J k, AS args)
{
	int n = args ? (*env)->GetArrayLength(env, args) : 0;
	LOCK;
	for (int i = 0; i < ngiven; )
		if (given[i].key == k && !given[i].push) { free(given[i].name); free(given[i].val); given[i] = given[--ngiven]; } else i++;
	UNLOCK;
	for (int i = 0; i < n; i++) {
		S a = (*env)->GetObjectArrayElement(env, args, i);
		char *v = cstr(env, a), nm[16];
		snprintf(nm, sizeof nm, "arg%d", i + 1);
		LOCK; given_set(k, nm, v, 0); UNLOCK;
		free(v);
		(*env)->DeleteLocalRef(env, a);
	}
}
static void given_apply(void *run, int push) /* caller holds the lock; push: only the push entries */
{
	Run *r = run;
	for (int i = 0; r && i < ngiven; i++) if (given[i].key == r->key && (!push || given[i].push)) var_set(r, given[i].name, given[i].val);
}
N(Z, ClearPushNotifications, J workflowKey)
{
	LOCK;
	for (int i = 0; i < ngiven; )
		if (given[i].key == workflowKey && given[i].push) { free(given[i].name); free(given[i].val); given[i] = given[--ngiven]; } else i++;
	UNLOCK;
	return JNI_TRUE;
}
N(Z, AddPushNotification, J workflowKey, S key, S value)
{
	char *k = cstr(env, key), *v = cstr(env, value);
	LOCK; given_set(workflowKey, k, v, 1); UNLOCK;
	free(k); free(v);
	return JNI_TRUE;
}
N(AJ, OnPushNotification, J workflowKey)
{
	Stream st = { .n = 0 };
	LOCK;
	Run *r = run_find(workflowKey);
	if (r) { given_apply(r, 1); emit(&st, CMD_REBUILD_PAGE, 0, NULL); }
	UNLOCK;
	return stream_array(env, &st);
}
/* The token goes to the server of the workflow: GET http[s]://ADDRESS[:PORT]/push-token?token=TOKEN. */
N(Z, SendPushNotificationTokenToServer, J workflowKey)
{
	char *url = NULL, *emsg = NULL, *text = NULL;
	int eid = 0;
	LOCK;
	Wf *w = wf_find(workflowKey);
	if (w && push_token && (url = malloc(strlen(w->address) + strlen(w->port) + strlen(push_token) + 40)))
		sprintf(url, "%s://%s%s%s/push-token?token=%s", w->ssl ? "https" : "http", w->address, *w->port ? ":" : "", w->port, push_token);
	UNLOCK;
	if (url) text = fetch(env, self, workflowKey, url, 30, &eid, &emsg);
	free(url); free(emsg);
	Z ok = text ? JNI_TRUE : JNI_FALSE;
	free(text);
	return ok;
}

/* ---- every other native: its plain default ---- */
DZ(IsIntermediateBuild)
DZ(IsPlaybackDataAvailable, J workflowKey)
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
DZ(GetServerConfigDeleteOtherServers)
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
DJ(GetActiveInstanceRoot, J workflowKey)
DZ(SetActiveInstanceRoot, J workflowKey, I layout, I replacement)
DN(AS, GetWorkflowRemoteExecutionInfo, J workflowKey)
DS(GetWorkflowToStart, J workflowKey)
DN(S, GetWorkflowOpaqueToken, J workflowKey)
DI(GetCurrentPageCount, J workflowKey)
DZ(IsServerAccessModeNever, J workflowKey)
DZ(IsShowSubmitButton, J workflowKey)
DZ(IsSubmitButtonEnabled, J workflowKey)
DZ(IsShowPageRefreshButton, J workflowKey)
DZ(IsCancelOnSwitchToOtherSolution, J workflowKey)
DZ(IsOrientationPortrait, J workflowKey)
DZ(IsNeedsReadWriteExternalStorage, J workflowKey)
DZ(IsNeedsTextToSpeech, J workflowKey)
DN(AS, VerifyPortalLoginAndEnsureDockerRunning, J workflowKey, AS args, S serverAddress, S port, Z useSSL, S serverId, S externalStorageWorkingDirectory, S deploymentPath, I timeoutSeconds)
DV(ProgressWebSocketReceivedMessage, J workflowKey, S message)
DV(SyncStopProgressInstanceDataChanges, J workflowKey)
DN(AB, GetChartOrImage, J workflowKey, J chartOrImageRef)
DS(GetChartOrImageHash, J workflowKey, J chartOrImageRef)
DN(AB, GetImageToViewFullScreen, J workflowKey)
N(Z, IsAskRemoveDesignFile, J workflowKey) { LOCK; Wf *w = wf_find(workflowKey); Z r = w && w->gone; UNLOCK; return r; }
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
DZ(SetPasteFromClipboardText, J workflowKey, S text)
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
DJ(GetDesignData, J workflowKey, J jalnolixControlRef)
DI(GetDesignDataKind, J workflowKey, J jalnolixControlRef)
DZ(IsKindOf, J workflowKey, J jalnolixControlRef, I kind)
DS(GetKindName, J workflowKey, J jalnolixControlRef)
DS(GetVisibleKindName, J workflowKey, J jalnolixControlRef)
DN(AI, GetStyleKindsToSet, J workflowKey, J jalnolixControlRef)
DS(GetHasStyleValueText, J workflowKey, J jalnolixControlRef, I kind)
DZ(GetHasStyleValueBool, J workflowKey, J jalnolixControlRef, I kind, AZ value)
DZ(GetHasStyleValueLong, J workflowKey, J jalnolixControlRef, I kind, AJ value)
DZ(GetHasStyleValueColor, J workflowKey, J jalnolixControlRef, I kind, AI rgb)
DZ(GetHasStyleVideoDetails, J workflowKey, J jalnolixControlRef)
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
DN(AJ, SetValueDate, J workflowKey, J jalnolixControlRef, J year, J month, J day)
DN(AJ, SetValueTime, J workflowKey, J jalnolixControlRef, I hour, I minute)
DN(AJ, SetValueLong, J workflowKey, J jalnolixControlRef, J value)
DN(AJ, SetValueBool, J workflowKey, J jalnolixControlRef, Z value)
DN(AJ, SetImageValue, J workflowKey, AB data, J jalnolixControlRef)
DZ(SetExternalInfoToSerialize, J workflowKey, J jalnolixControlRef, S key, S value)
DN(S, GetExternalInfoToSerialize, J workflowKey, J jalnolixControlRef, S key)
DZ(IsDiscarded, J workflowKey, J jalnolixControlRef)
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
DN(AJ, OnGeoMapMarkerClicked, J workflowKey, J jalnolixMapRef, I markerIndex)
DN(AJ, OnTextToSpeechStarted, J workflowKey)
DN(AJ, OnTextToSpeechCompleted, J workflowKey)
DN(AJ, OnTextToSpeechError, J workflowKey, S message)
DN(AJ, OnVideoStarted, J workflowKey, J videoRef)
DN(AJ, OnVideoCompleted, J workflowKey, J videoRef)
DN(AJ, OnVideoError, J workflowKey, J videoRef, S message)
DN(AJ, OnPhoneSettingsChanged, J workflowKey)
DV(OnBeforeProgressHandlingStarts)
DV(OnBeforeProgressHandlingCloseSubPage)
DN(AJ, OnPurchaseUpdated, J workflowKey, I responseCode, S responseMessage, AS skuProductDetails)
DN(AJ, OnSubmitButtonPressed, J workflowKey)
DN(AJ, OnPageRefreshButtonPressed, J workflowKey)
DN(AJ, DeleteRepeatingElement, J workflowKey, J jalnolixControlRef)
DJ(GetElementToFocusAfterDeleteRepeating, J workflowKey, J jalnolixControlRef, J jalnolixControlRef2)
DZ(IsAppendRepeatingElementPlaceholder, J workflowKey, J jalnolixControlRef)
DN(AJ, AppendRepeatingElement, J workflowKey, J root, AJ controlRefs)
DZ(GetPaddingRect, J workflowKey, J jalnolixControlRef, AI rect)
DZ(CalcCellContentRect, J workflowKey, J jalnolixControlRef, AI rect)
DZ(GetValueBool, J workflowKey, J jalnolixControlRef)
DJ(GetValueLong, J workflowKey, J jalnolixControlRef)
DS(GetValueDate, J workflowKey, J jalnolixControlRef, AJ dateTime)
DS(GetValueTime, J workflowKey, J jalnolixControlRef, AI time)
DI(GetButtonImage, J workflowKey, J jalnolixControlRef)
DZ(IsButtonImageTransparent, J workflowKey, J jalnolixControlRef)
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
