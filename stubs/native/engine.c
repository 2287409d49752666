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
 * overview then offers to play them back; the runs themselves are in its page text (TEST RUNS below).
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
 *     tab NAME [title]           a main page shown as one more tab beside the page above it
 *     onsubmit -> ACTION[; ...]  the page above shows a Submit button in the action bar (IsShowSubmitButton);
 *     onrefresh -> ACTION[; ...] and a Refresh button (IsShowPageRefreshButton): pressed, they run the
 *                                ACTIONs (OnSubmitButtonPressed / OnPageRefreshButtonPressed)
 *     timer SECONDS -> ACTION[; ...]  the page above reloads itself every SECONDS (IsReloadPageOnTimer):
 *                                the app then runs the ACTIONs (ReloadPageOnTimer)
 *     KIND [#NAME] [text] [[A|B|...]] [@ STYLES] [-> ACTION[; ACTION]...]   a control of the page
 * KIND is a word of kinds[] (label, button; GetKind answers its code), text may hold {NAME}, the
 * value NAME has ("" if none); a #NAME control shows and keeps (SetValueText) the value NAME.
 * CONTROLS (GetKind codes = the k_nKind_ constants of the working activity). The text is the
 * control's first value; a value the app sets (SetValueText/Bool/Long/Date/Time, the multi-select
 * and image setters) is kept under NAME, answered back by the getters and runs the control's
 * ACTIONs (its on-change actions); labels that show {NAME} are refreshed. [A|B|...] are its items:
 *     label 1  button 2  edit 3          text; an edit's value is sent on each change, with
 *                                        "@ commit=finish" only when editing ends (GetTriggerAction 2)
 *     combo 5 [ENTRIES]  multicombo 6 [ENTRIES]   a value of a multi-select combo is "A|B"
 *     check 7 [CAPTION]  radio 8 [CAPTION]  switch 9 [CAPTION]   value true | false
 *     slider 10 [MIN|MAX]  date 11 (YYYY-MM-DD)  time 12 (HH:MM)
 *     richtext 13 (HTML)  image 14 (BASE64 of a PNG; "@ aspect" keeps its aspect ratio)
 *     line 15 (horizontal)  vline 16 (vertical)  drawn 17 (text drawn by its table, no view)
 *     table 26 [HEADER]    a nested table, one row per "|"-separated part of its value, each row
 *                          with a delete button (RepeatingButton) and an append button below;
 *                          "@ chunk=N" shows N rows and loads N more (UpdateTableWithNextRowGroupChunk)
 *                          when its "Loading" footer scrolls into view; "@ scroll" puts the table
 *                          in a scroll area 300 px high, "@ hscroll" in a horizontal scroller
 *     map 40 TITLE@LAT,LNG|...   a map (GeoMapView) with these markers (GetGeoMapMarker...); a tapped
 *                          marker's title becomes {marker}, then its ACTIONs run; "@ mylocation"
 *                          shows the device's location (style 100)
 *     signature 41         a signature field: each stroke is kept as its PNG (SetImageValue)
 * STYLES (space-separated): color=RRGGBB (style 16) bg=RRGGBB (18) bold (3) italic (4) size=SP (5)
 * align=left|center|right (6) hidden (style 2 false) commit=finish|delay chunk=N scroll hscroll
 * aspect dashed; diagonal[=RRGGBB] draws a line across the control's cell, top left to bottom right
 * (a diagonal record of GetTableCellContentsAbsoluteLayout; "dashed" dashes it). A label's
 * link=URL makes its whole text a link to URL (GetLabelLinkCount 1, GetLabelLinkBeginOrEnd,
 * GetLabelLinkUrl), detect=MASK lets the app find the links in it (GetLabelLinkDetection: Linkify's
 * mask, 1 web addresses, 2 mail addresses, 4 phone numbers).
 * A tab page turns GetCurrentMainPageCount to its group's pages; SetFocusedPage(i) turns to
 * the i-th of them.
 * ACTIONs run in order when the control is pressed (OnDesignControlButtonPressed); an action the
 * app must do puts its command into the stream and the rest wait for HandleActions /
 * GetInstanceDataChanges / CloseSubpage:
 *     goto PAGE | subpage PAGE      turn to PAGE / open the sub-page PAGE (NextPage / OpenSubpage)
 *     back                          a sub-page closes, else the page below (NextPage), else Leave
 *     close | leave | end           close the sub-page / back to the overview, still running / end
 *     submit | save | send          submit-and-exit / save-and-exit / send to the embedded server
 *     error ID TEXT                 the page turn it asks for fails with error ID and TEXT (7 or 14:
 *                                   the app asks Close / Restart, dialog 24; 9: reset the data, 31)
 *     wait TEXT | endwait           show the wait cursor with TEXT (GetWaitCursorMessage) / close it
 *     progress TEXT                 the value "progress" becomes TEXT and the page shows it while
 *                                   the engine's thread waits (HandleProgressInstanceDataChanges)
 *     message TITLE|TEXT|B1[|B2[|B3]]   a message box (GetLastMessageBox*); SetMessageBoxResult(i)
 *                                   keeps Bi+1 as the value "answer"
 *     set NAME VALUE                the value NAME: the controls showing it (#NAME, {NAME}) are
 *                                   refreshed in place
 *     count NAME                    the value NAME goes up by one (refreshed in place, as set)
 *     redraw NAME VALUE             the image #NAME is drawn anew: the app asks UpdateChartsOrImages
 *                                   for it, which gives it VALUE and answers its id
 *     show NAME | hide NAME         the #NAME controls become visible / hidden (refreshed in place)
 *     style NAME STYLES             the #NAME controls get the STYLES below (refreshed in place)
 *     WORD A|B|...                  a device action of device_actions[]: A, B ... kept under its
 *                                   field names (read back with last_get), {code, 0} in the stream
 *     mail TO,TO|SUBJECT|BODY[|NAME=TEXT,NAME=TEXT]   a mail; its attachments are plain text files
 *                                   that SaveLastAttachmentsGetUris writes into the folder it is given
 *     inapp | products SKU|SKU... | purchases | buy SKUDETAILSJSON[|ACCOUNT[|PROFILE]] |
 *     acknowledge TOKEN | consume TOKEN    in-app purchase, device actions too: the app starts the
 *                                   billing service, asks the store and answers; the values
 *                                   {ProductsMessage}, {PurchasesMessage}, {AcknowledgeMessage},
 *                                   {PurchaseMessage} (and ...Code, and the details) show the answers
 *     contacts 2|1 N F...           read all contacts (2) or the one GetReadContactID (1, its id as the
 *                                   2nd arg "contacts 1 1 12|ID") with N field ids F (12 given name,
 *                                   14 family name, 25 phone type, 26 number, ...): {contacts} shows
 *                                   "ID: VALUE VALUE (LABEL); ID: ...", "none" if there are none
 *     calendar 1|2|3 N FILTER F...|S1|...|S6   1 read calendars (F: 3 name, 7 colour, ...), 2 read the
 *                                   events from S1 to S2 (F: 17 title, 19 begin, ...), 3 add the event
 *                                   S1 title, S2 begin, S3 end, S4 all day 1|0, S5 description, S6
 *                                   location (the calendar app opens); GetCalendarIntField(i) = Fi,
 *                                   GetCalendarStringField(i) = Si; {calendar} shows the answer
 *     audio 0|1 ID SOUND[|URL|FROM|TO]   play (0) or stop (1) player ID: SOUND 0 to 15 the app's own
 *                                   sounds, -1 the URL; {audio} shows "started ID", "completed ID",
 *                                   "error ID: MESSAGE"; "audio 2 ID||MS" seeks the sound to MS
 *                                   (GetLastAudioSeekTo)
 *     record 0|1[|FILE[|MAXMS]]     start / stop recording audio to FILE: {recording} "finished" or
 *                                   "error: MESSAGE"
 *     playvideo 0|1 @NAME[|URL|FROM|TO]   play / stop the video control #NAME (kind "video"):
 *                                   {video} "started", "completed", "error: MESSAGE"; "playvideo 2
 *                                   @NAME||MS" seeks it to MS (GetLastVideoSeekTo)
 *     speak TEXT[|LANG]             text to speech (a solution with speak needs it from its start,
 *                                   IsNeedsTextToSpeech): {speech} "started", "completed", "error: ..."
 *     location 0|1|2 N[|LAT|LON|ADDRESS]   start (N: 0 GPS and network, 1 GPS only) / get (N: 0 the
 *                                   location, 1 with its address, 2 the address of LAT LON, 3 the
 *                                   location of ADDRESS) / stop: {location} "LAT, LON" ("unknown"),
 *                                   {heading}, {address}
 *                                   In these, the numbers before the first "|" go into the stream as
 *                                   the command's arguments ("#" in device_actions[]; @NAME = the
 *                                   handle of the page's control NAME). SetExternalInfoToSerialize
 *                                   keeps a control's state (a playing video) across page rebuilds.
 * The system Back key runs "back". Each changed value rebuilds the page (RebuildPage) at the end.
 *
 * TEST RUNS (playback). After the pages, the page text may hold test runs, played in turn:
 *     test NAME [@ verify stepping scroll]   a run; verify: the user's verdict at its end
 *                                (IsPlaybackFinalVerificationRequired), stepping: the user lets each
 *                                step go on, scroll: each step's control is scrolled into view
 *     [MS] WORD [CONTROL] [VALUE]            a step, MS ms after the one before (0);
 *     expect TEXT                            the step above holds when a control of the page shows TEXT
 * WORD (GetPlaybackStepType = the ordinal of common/UiEventType): press / hold CONTROL (1, a short /
 * long press), type CONTROL TEXT (2, an edit's text or a combo's entry), date CONTROL YYYY-MM-DD (3),
 * time CONTROL HH:MM (4), check CONTROL true|false (6), sign CONTROL BASE64 (7, a signature's PNG),
 * slide CONTROL N (8), choose CONTROL A|B (23, a multi-select combo), marker CONTROL N (24, the
 * map's N-th marker, from 0); the user's answers to a
 * device's screen, which become what the device's answer would: barcode TEXT (18, {barcode}),
 * image BASE64 (19, as SetChosenImage), file NAME (20, {file}), chosendate YYYY-MM-DD (21,
 * {chosendate}), chosentime HH:MM (22, {chosentime}), video PATH (25, {video}). CONTROL is #NAME or,
 * after press and hold, the text that the control shows (GetPlaybackStepInstanceData: the current
 * page's control, 0 if none).
 * Queue: each listing queues the runs ("tests") of the solutions that have any: batch mode
 * (IsPlaybackBatchMode) until the app clears it (ClearPlaybackTestRuns, after any listing but the
 * batch's); a playback started from a solution's context menu queues that solution's runs instead
 * (single-file mode). A playback start (GetFirstPageCount, called as (end mode, playback, message))
 * takes the first queued run; the app starts the solution again for each run left.
 * Results: ReportPlaybackExecuting(i) names the step played; RecordPlaybackSnapshot checks its
 * "expect" against what the screen shows (the upcall MobileTogetherActivity.GetAttributeForPlaybackSnapshot
 * (control, "Text") for each control of the page); RecordPlaybackError(severity, 1) records that the
 * page had no control for it; StopPlayback adds the verdict. SendPlaybackResultsToServer sends the
 * lines through MakeHttpRequest as GET http[s]://ADDRESS[:PORT]/playback-results?result=passed|failed&
 * solution=PATH&run=NAME&log=LINES (a GET, as the start's python server answers no POST; the tests'
 * MockWebServer records it): true on 200. AbortPlayback ends the run without results and empties
 * the queue.
 *
 * Handles: HANDLE(key, page + 1, 0) is a page's root (a table, one row per control; GetValueText
 * of it is the page title), HANDLE(key, page + 1, control + 1) a control. Commands: {code, n, n
 * args}, the CMD_ numbers equal to the k_nCmd_ constants of MobileTogetherWorkingActivity.
 *
 * STATE
 * - Workflows: Initialize records {key, server name, id, address, port, ssl, file} as running and
 *   writes the key (1, 2, ...) into retval[0]; initializing a running {server, file} again (the
 *   resume, isWorkflow true) gives back its key, starting it anew (isWorkflow false: a restart)
 *   drops the old one and gives a new key. Server names match the name or the server id given to Initialize.
 *   UnInitialize(k), UnInitializeSolution(server, path) and UnInitializeAllSolutions drop them.
 *   The state XML of SetRunningSolutionStateInfo is kept per key ("" if none).
 *   Initialize also keeps the solution's persistent data: it writes DIR/PersistentXML.json (DIR
 *   = its fileDirectory, made if missing) unless there, so the overview offers Reset solution,
 *   whose Java side deletes it. A workflow whose last request got 404 (its page text is not on
 *   the server: the design is gone) makes IsAskRemoveDesignFile answer true (dialog 11).
 * - Last error: per workflow key, and one for key 0 / unknown keys (the keyless calls). It belongs to
 *   the last request: a first page or a page turn that succeeds clears its workflow's.
 * - Pages: per workflow key the pages read from its page text (below), the current page, a stack
 *   of the pages below it (for Back and for sub-pages), the page a stream asked to turn to, the
 *   actions still queued, the values (named controls, "answer", device fields) and the last
 *   message box. UnInitialize drops them; a resumed solution keeps them (the page it was left on).
 * - Server config (the /change-settings merge): SetServerConfigAppendServer keeps what the app gives
 *   and the GetServerConfig* getters answer it. A link
 *       mobiletogether://127.0.0.1/change-settings/NAME/ADDRESS/PORT/SSL[/NAME/ADDRESS/PORT/SSL...]
 *   (SSL 1|true or 0|false) carries servers, which ParseMobileTogetherUrl keeps;
 *   QueryMergeServerConfig names them and asks for the merge to be confirmed (Yes/No), or says that
 *   the link carries none (OK); MergeServerConfig merges them into the app's: a server with the same
 *   address takes the link's name, port and SSL (its login stays), a new one is appended, the
 *   others stay. AppendServer is called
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
 * - Login providers: GetLoginProviderCount with a server fetches http[s]://ADDRESS[:PORT]/login-providers.txt,
 *   one provider a line: display name <TAB> prefix <TAB> suffix ('#' and blank lines skipped), and
 *   keeps them for the GetLoginProvider* getters and for the count asked without a server (0 before
 *   any); a server that can't be had answers -1 with its error, as the listing does.
 *   ChangePassword sends GET http[s]://USER:OLD@ADDRESS[:PORT]/change-password?password=NEW (the
 *   login as the listing sends it): true on 200, 401 -> error 3. ReturnLicense
 *   always refuses (the licence server's stand-in); billing grants nothing (the app's billing
 *   library answers, unpaid here); the push
 *   token is kept; EncryptDecrypt returns its input; OnCancelButtonPressed agrees.
 */
#include <jni.h>
#include <pthread.h>
#include <stdarg.h>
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
#define PROVIDERS_PATH "/login-providers.txt"
#define CHANGE_PASSWORD_PATH "/change-password"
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
static Srv *srv, *link_srv; /* the configuration that the app gave; the servers of the last /change-settings link */
static int nsrv, nlink_srv, srv_active, srv_details, srv_refresh;

static char *body; /* response body collected by TransferUtf8ResponseChunk */
static size_t nbody, capbody;

static void run_drop(J k); /* pages: the state of a workflow's pages */
static void given_args(JNIEnv *env, J k, AS args); /* push: what a link and a push notification hand a solution */
static void given_apply(void *run, int push); /* a Run: its values {arg1}..., {mt_...} */
static void play_listed(void); /* playback: a listing queues the solutions' test runs */
static void play_load(J k, int playback, const char *text); /* playback: a started run's steps */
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
static void srv_free(Srv *e) { free(e->name); free(e->address); free(e->port); free(e->display); free(e->prefix); free(e->suffix); free(e->user); free(e->password); }
static void srv_append(Srv **list, int *n, Srv e) /* takes e's strings; caller holds the lock */
{
	Srv *ns = realloc(*list, (*n + 1) * sizeof **list);
	if (ns) { *list = ns; ns[(*n)++] = e; }
	else srv_free(&e);
}
static void srv_clear(Srv **list, int *n) /* caller holds the lock */
{
	for (Srv *e = *list; e && e < *list + *n; e++) srv_free(e);
	free(*list); *list = NULL; *n = 0;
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
static char *fields(char *line, char **f, int n) /* splits the line at TABs into up to n trimmed fields; the next line */
{
	char *next = strchr(line, '\n');
	if (next) *next++ = 0;
	for (int i = 0; i < n && line; i++) {
		f[i] = line;
		line = strchr(line, '\t');
		if (line) *line++ = 0;
		f[i] = trim(f[i]);
	}
	return next;
}
static void parse_solutions(char *t) /* the format above; caller holds the lock */
{
	for (char *line = t, *next; line; line = next) {
		char *f[5] = { 0 };
		next = fields(line, f, 5);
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
/* http[s]://[USER:PASSWORD@]ADDRESS[:PORT]PATH (malloc'd), the login percent-encoded when user is not NULL:
 * the app's transport sends it as Basic auth */
static char *server_url(int ssl, const char *user, const char *password, const char *address, const char *port, const char *path)
{
	char *url = malloc(strlen(address) + strlen(port) + strlen(path) + (user ? 3 * (strlen(user) + strlen(password)) : 0) + 16);
	if (!url) return NULL;
	sprintf(url, "%s://", ssl ? "https" : "http");
	if (user) { pct_cat(url, user); strcat(url, ":"); pct_cat(url, password); strcat(url, "@"); }
	sprintf(url + strlen(url), "%s%s%s%s", address, *port ? ":" : "", port, path);
	return url;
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
	} else if (code && !strcmp(code, "401")) {	/* the server wants (other) credentials; the transport's message names the URL with them */
		*eid = 3;
		*emsg = dup_("Wrong user name or password");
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
	if (w && !isWorkflow) { wf_remove(w); w = NULL; } /* started anew (a restart): a new key, the old one ends */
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
N(Z, OnCancelButtonPressed, J workflowKey) { return JNI_TRUE; }
N(AJ, GetTableInfosInvisibleAbsoluteLayout, J workflowKey, J jalnolixTableRef) { return (*env)->NewLongArray(env, 3); }

/* ---- pages: the solution's page text (format at the top of this file) ---- */
/* Command codes of the long[] streams: the same numbers as the k_nCmd_ constants of
 * common/MobileTogetherWorkingActivity.java (the one Java place that decodes them). */
enum { CMD_REFRESH_CONTROL = 1, CMD_REBUILD_PAGE = 2, CMD_SHOW_MESSAGE_BOX = 3, CMD_OPEN_SUBPAGE = 4,
	CMD_CLOSE_SUBPAGE = 5, CMD_END_WORKFLOW = 6, CMD_NEXT_PAGE = 15, CMD_LEAVE_WORKFLOW = 16,
	CMD_SUBMIT_AND_EXIT = 17, CMD_SAVE_AND_EXIT = 18, CMD_SEND_INFOSET = 19, CMD_PROGRESS_SHOWN = 20,
	CMD_WAIT_CURSOR = 21, CMD_UPDATE_CHARTS = 22,
	CMD_INAPP_START = 50, CMD_QUERY_PRODUCTS = 51, CMD_QUERY_PURCHASES = 52, CMD_PURCHASE = 53,
	CMD_ACKNOWLEDGE_PURCHASE = 54, CMD_CONSUME_PURCHASE = 55,
	CMD_SHOW_FULLSCREEN_IMAGE = 13, CMD_OPEN_FILE = 60, CMD_SAVE_FILE = 61, CMD_DOWNLOAD_FILE = 62, CMD_SCAN_BARCODE = 63,
	CMD_NFC_START = 64, CMD_NFC_PUSH = 65, CMD_SEND_EMAIL = 66, CMD_SHARE = 67, CMD_SEND_SMS = 68, CMD_CALL = 69,
	CMD_OPEN_URL = 70, CMD_COPY = 71, CMD_PASTE = 72, CMD_CHOOSE_IMAGE = 73, CMD_TAKE_PHOTO = 74, CMD_RECORD_VIDEO = 75,
	CMD_SHOW_ON_MAP = 76, CMD_OPEN_DATA = 77, CMD_START_SOLUTION = 78, CMD_PUSH_TOPICS = 79,
	CMD_READ_CONTACTS = 80, CMD_CALENDAR = 81, CMD_AUDIO = 82, CMD_RECORD_AUDIO = 83, CMD_PLAY_VIDEO = 84,
	CMD_SPEAK = 85, CMD_GEOLOCATION = 86 };
/* Control kinds (GetKind): the same numbers as the k_nKind_ constants of the working activity. */
static const struct { const char *word; int kind; } kinds[] = {
	{ "label", 1 }, { "button", 2 },
	{ "map", 40 }, { "signature", 41 }, /* text of a map "TITLE@LAT,LNG|..." (its markers) */
	{ "edit", 3 }, { "combo", 5 }, { "multicombo", 6 }, { "check", 7 }, { "radio", 8 }, { "switch", 9 },
	{ "slider", 10 }, { "date", 11 }, { "time", 12 }, { "richtext", 13 }, { "image", 14 }, { "line", 15 },
	{ "vline", 16 }, { "drawn", 17 }, { "table", 26 },
	{ "video", 42 },	/* a video player (PlayableVideoView), played by "playvideo" */
};
/* Device actions: "word arg|arg|..." keeps each arg under the field name given here (read back
 * by the GetLast... getters through last_get) and puts {code, 0} into the stream. */
static const struct { const char *word; int code; const char *fields[8]; } device_actions[] = {
	/* in-app purchase (answers: the billing natives below) */
	{ "inapp", CMD_INAPP_START, { NULL } },
	{ "products", CMD_QUERY_PRODUCTS, { "Product1", "Product2", "Product3", "Product4", "Product5", "Product6" } },
	{ "purchases", CMD_QUERY_PURCHASES, { NULL } },
	{ "buy", CMD_PURCHASE, { "PurchaseSkuDetails", "PurchaseAccountId", "PurchaseProfileId" } },
	{ "acknowledge", CMD_ACKNOWLEDGE_PURCHASE, { "PurchaseToken" } },
	{ "consume", CMD_CONSUME_PURCHASE, { "PurchaseToken" } },
	/* what the app hands back becomes a value of the page (see the setters below) */
	{ "fullscreen", CMD_SHOW_FULLSCREEN_IMAGE, { NULL } },	/* the last image handed in */
	{ "openfile", CMD_OPEN_FILE, { "FileFilter" } },	/* extensions: txt,csv */
	{ "savefile", CMD_SAVE_FILE, { "DefaultFileName", "ContentToSave" } },
	{ "download", CMD_DOWNLOAD_FILE, { "AudioCacheUrl" } },	/* "/path": on the solution's server */
	{ "scan", CMD_SCAN_BARCODE, { NULL } },
	{ "nfc", CMD_NFC_START, { NULL } },
	{ "nfcpush", CMD_NFC_PUSH, { NULL } },
	{ "mail", CMD_SEND_EMAIL, { "SendEmailTo", "EmailSubject", "EmailBody", "EmailAttachments" } },	/* to: a,b; attachments: NAME=TEXT,NAME=TEXT */
	{ "share", CMD_SHARE, { "ShareText", "ShareTitle" } },
	{ "sms", CMD_SEND_SMS, { "SMSNumbers", "SMSText" } },
	{ "call", CMD_CALL, { "TelephoneNumber" } },
	{ "browse", CMD_OPEN_URL, { "OpenInBrowserURL" } },
	{ "copy", CMD_COPY, { "ClipboardText" } },
	{ "paste", CMD_PASTE, { NULL } },
	{ "image", CMD_CHOOSE_IMAGE, { NULL } },
	{ "photo", CMD_TAKE_PHOTO, { NULL } },
	{ "video", CMD_RECORD_VIDEO, { NULL } },
	{ "showmap", CMD_SHOW_ON_MAP, { "AddressToShowOnMap", "LabelToShowOnMap", "ZoomToShowOnMap" } },
	{ "opendata", CMD_OPEN_DATA, { "DataToOpenFileExt", "DataToOpen" } },
	{ "start", CMD_START_SOLUTION, { "WorkflowToStart" } },
	{ "topics", CMD_PUSH_TOPICS, { "PushNotificationTopics" } },	/* a,b */
	/* "#" = the numbers that go into the stream (see action_numbers); the last
	 * field names the value that shows the answer (emptied when the action runs) */
	{ "contacts", CMD_READ_CONTACTS, { "#", "ContactID", "contacts" } },	/* # = 2 (all) | 1, n, field ids */
	{ "calendar", CMD_CALENDAR, { "#", "Calendar1", "Calendar2", "Calendar3", "Calendar4", "Calendar5", "Calendar6", "calendar" } },
	{ "audio", CMD_AUDIO, { "#", "AudioUrl", "AudioPlayFrom", "AudioPlayTo", "audio" } },	/* # = 0 play | 1 stop, player, sound (-1: AudioUrl) */
	{ "record", CMD_RECORD_AUDIO, { "#", "AudioRecordingUrl", "AudioRecordingMaxDuration", "recording" } },	/* # = 0 start | 1 stop */
	{ "playvideo", CMD_PLAY_VIDEO, { "#", "VideoUrl", "VideoPlayFrom", "VideoPlayTo", "video" } },	/* # = 0 play | 1 stop, @VIDEO */
	{ "speak", CMD_SPEAK, { "TextToSpeechText", "TextToSpeechLanguage", "speech" } },
	{ "location", CMD_GEOLOCATION, { "#", "Latitude", "Longitude", "ClientLocationAddress" } },	/* # = 0 start | 1 get | 2 stop, mode | request */
};
#define MAXPG 64
#define MAXCTL 512
#define MAXVAR 64
#define MAXSTACK 32
typedef struct { int kind; char *name, *text, *actions; int page; char *items, *style; int shown; } Ctl;
typedef struct { char *name, *title; int sub; int first, n; int tab; } Pg; /* sub: 0 page, 1 inline subpage, 2 modal; tab: its tab group's first page */
typedef struct {
	J key; Pg pg[MAXPG]; int npg; Ctl ctl[MAXCTL]; int nctl;
	int cur, stack[MAXSTACK], nstack, pend, pend_back, dirty;
	char *queue; /* the actions still to run */
	char *var[MAXVAR], *val[MAXVAR]; int nvar; /* values: named controls, "answer", device fields */
	char *mb[5]; int nmb; /* message box: title, text, buttons */
} Run;
static Run *runs[MAXWF];
static Ctl *sub_of(Run *r, J h, int *row, int *what); /* controls: a nested table's own handles */
static int split(const char *s, char **v, int max);
static void split_free(char **v, int n);
static const char *style_val(const char *st, const char *key);

static Run *run_find(J k) { for (int i = 0; i < MAXWF; i++) if (runs[i] && runs[i]->key == k) return runs[i]; return NULL; }
static void run_free(Run *r)
{
	if (!r) return;
	for (int i = 0; i < r->npg; i++) { free(r->pg[i].name); free(r->pg[i].title); }
	for (int i = 0; i < r->nctl; i++) { free(r->ctl[i].name); free(r->ctl[i].text); free(r->ctl[i].actions); free(r->ctl[i].items); free(r->ctl[i].style); }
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
		if (!strcmp(kw, "test")) break; /* the test runs after the pages (playback) */
		if (!strcmp(kw, "page") || !strcmp(kw, "subpage") || !strcmp(kw, "modal") || (!strcmp(kw, "tab") && r->npg)) {
			if (r->npg >= MAXPG) continue;
			Pg *p = &r->pg[r->npg++];
			p->name = dup_(word(&line));
			p->title = dup_(trim(line));
			p->sub = kw[0] == 'p' || kw[0] == 't' ? 0 : kw[0] == 's' ? 1 : 2;
			p->tab = kw[0] == 't' ? r->pg[r->npg - 2].tab : r->npg - 1;
			p->first = r->nctl; p->n = 0;
			continue;
		}
		if ((!strcmp(kw, "onsubmit") || !strcmp(kw, "onrefresh") || !strcmp(kw, "timer")) && r->npg) { /* the page's submit / refresh button, its timer */
			char nm[96], *arrow = strstr(line, "->");
			snprintf(nm, sizeof nm, "%s %s", r->pg[r->npg - 1].name, kw);
			var_set(r, nm, kw[0] == 't' ? line : arrow ? trim(arrow + 2) : "");	/* a timer keeps "SECONDS -> ACTIONS" */
			continue;
		}
		int kind = 0;
		for (size_t i = 0; i < sizeof kinds / sizeof *kinds; i++) if (!strcmp(kw, kinds[i].word)) kind = kinds[i].kind;
		if (!kind || !r->npg || r->nctl >= MAXCTL) continue; /* unknown words and controls before a page */
		Ctl *c = &r->ctl[r->nctl++];
		char *arrow = strstr(line, "->");
		if (arrow) { *arrow = 0; c->actions = dup_(trim(arrow + 2)); } else c->actions = dup_("");
		char *at = !strncmp(line, "@ ", 2) ? line : strstr(line, " @ "), *br;
		if (at) { c->style = dup_(trim(at + (at == line ? 2 : 3))); *at = 0; } else c->style = dup_("");
		line = trim(line);
		br = line[0] && line[strlen(line) - 1] == ']' ? strrchr(line, '[') : NULL;
		if (br) { line[strlen(line) - 1] = 0; c->items = dup_(br + 1); *br = 0; } else c->items = dup_("");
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
	int p = (int)((h >> 16) & 0x7f) - 1; /* bits 23.. are a nested table's row (SUB) */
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
/* The "#" field of a device action: its space-separated numbers go into the stream as
 * the command's arguments, "@NAME" as the handle of the current page's control NAME; the text is
 * kept as the value "WORD#" (action_number). Caller holds the lock. */
static int action_numbers(Run *r, const char *word, char *s, J *v, int max)
{
	char nm[64], *save = NULL;
	snprintf(nm, sizeof nm, "%s#", word);
	var_set(r, nm, trim(s));
	int n = 0;
	for (char *t = strtok_r(s, " \t", &save); t && n < max; t = strtok_r(NULL, " \t", &save)) {
		J h = 0;
		if (*t != '@') h = strtoll(t, NULL, 10);
		for (int c = 0; *t == '@' && c < r->nctl && !h; c++)
			if (r->ctl[c].page == r->cur && !strcmp(r->ctl[c].name, t + 1)) h = HANDLE(r->key, r->cur + 1, c + 1);
		v[n++] = h;
	}
	return n;
}
typedef struct { J v[64]; int n; } Stream;
static void emit(Stream *st, int code, int argc, const J *args)
{
	if (st->n + 2 + argc > 64) return;
	st->v[st->n++] = code; st->v[st->n++] = argc;
	for (int i = 0; i < argc; i++) st->v[st->n++] = args[i];
}
/* The value NAME changed (by an action or by the app through control `from`): each other control
 * of the page that shows it (#NAME, or {NAME} in its text) is refreshed in place. Caller holds the lock. */
static void changed(Run *r, Stream *st, const char *nm, int from)
{
	char pat[72];
	snprintf(pat, sizeof pat, "{%s}", nm);
	for (int i = 0; *nm && i < r->nctl; i++)
		if (i != from && r->ctl[i].page == r->cur && (!strcmp(r->ctl[i].name, nm) || strstr(r->ctl[i].text, pat))) {
			J id = HANDLE(r->key, r->cur + 1, i + 1);
			emit(st, CMD_REFRESH_CONTROL, 1, &id);
		}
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
		else if (!strcmp(verb, "error")) { /* the page turn that follows fails with this error */
			char *id = word(&arg);
			set_error(r->key, atoi(id), trim(arg));
			var_set(r, " fail", "1");
			emit(st, CMD_NEXT_PAGE, 0, NULL);
		}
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
		} else if (!strcmp(verb, "redraw")) { /* the image NAME gets VALUE when the app asks UpdateChartsOrImages */
			char *nm = word(&arg), key[80];
			J ids[16]; int n = 0;
			snprintf(key, sizeof key, " redraw %s", nm);
			var_set(r, key, trim(arg));
			for (int i = 0; *nm && i < r->nctl && n < 16; i++)
				if (r->ctl[i].page == r->cur && r->ctl[i].kind == 14 && !strcmp(r->ctl[i].name, nm)) ids[n++] = HANDLE(r->key, r->cur + 1, i + 1);
			if (n) emit(st, CMD_UPDATE_CHARTS, n, ids);
			stop = 0;
		} else if (!strcmp(verb, "count")) { /* the value NAME goes up by one */
			char *nm = word(&arg), n[24];
			const char *v = var_get(r, nm);
			snprintf(n, sizeof n, "%lld", (v ? atoll(v) : 0) + 1);
			var_set(r, nm, n);
			changed(r, st, nm, -1); stop = 0;
		} else if (!strcmp(verb, "set")) {
			char *nm = word(&arg);
			var_set(r, nm, trim(arg));
			changed(r, st, nm, -1); stop = 0;
		} else if (!strcmp(verb, "show") || !strcmp(verb, "hide") || !strcmp(verb, "style")) {
			char *nm = word(&arg);
			for (int i = 0; i < r->nctl; i++) {
				Ctl *c = &r->ctl[i];
				if (strcmp(c->name, nm) || !*nm) continue;
				char *h = strstr(c->style, "hidden"), *t = NULL;
				if (verb[0] == 's' && verb[1] == 't') t = dup_(arg);
				else if (verb[0] == 'h' && !h && (t = malloc(strlen(c->style) + 8))) sprintf(t, "%s hidden", c->style);
				else if (verb[0] == 's' && h) { t = dup_(c->style); memset(t + (h - c->style), ' ', 6); }
				if (t) { free(c->style); c->style = t; }
				if (c->page == r->cur) { J id = HANDLE(r->key, c->page + 1, i + 1); emit(st, CMD_REFRESH_CONTROL, 1, &id); }
			}
			stop = 0;
		} else {
			stop = 0;
			for (size_t i = 0; i < sizeof device_actions / sizeof *device_actions; i++) {
				if (!*device_actions[i].word || strcmp(verb, device_actions[i].word)) continue;
				char *f = arg, *bar;
				J nums[16];
				int nn = 0;
				for (int j = 0; j < 8 && device_actions[i].fields[j]; j++, f = bar) {
					bar = f ? strchr(f, '|') : NULL;
					if (bar) *bar++ = 0;
					if (!strcmp(device_actions[i].fields[j], "#")) nn = action_numbers(r, verb, f ? f : "", nums, 16);
					else var_set(r, device_actions[i].fields[j], f ? trim(f) : "");
				}
				emit(st, device_actions[i].code, nn, nums);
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
/* ---- contacts, calendar, audio, recording, video, speech, location ----
 * The getters read the fields of the last device action; what the app hands back (the setters
 * and the On... events) becomes text in a value the page can show ({contacts}, {calendar},
 * {audio}, {recording}, {video}, {speech}, {location}, {heading}, {address}). */
static J action_number(J k, const char *word, int i, J def) /* the i-th number of word's "#" field */
{
	char nm[64];
	snprintf(nm, sizeof nm, "%s#", word);
	LOCK; Run *r = run_find(k); char *s = dup_(r ? var_get(r, nm) : NULL); UNLOCK;
	char *p = s, *e;
	J v = def;
	for (int j = 0; s && j <= i; j++, p = e) {
		J x = strtoll(p, &e, 10);
		if (e == p) break;
		if (j == i) v = x;
	}
	free(s);
	return v;
}
static J last_num(J k, const char *field, J def) { LOCK; Run *r = run_find(k); const char *v = r ? var_get(r, field) : NULL; J n = v && *v ? strtoll(v, NULL, 10) : def; UNLOCK; return n; }
static S last_or_null(JNIEnv *env, J k, const char *field) { LOCK; Run *r = run_find(k); const char *v = r ? var_get(r, field) : NULL; S s = v && *v ? jstr(env, v) : NULL; UNLOCK; return s; }
static Z result_add(J k, const char *name, const char *sep, const char *text) /* appends to the value name; the page is rebuilt */
{
	LOCK;
	Run *r = run_find(k);
	const char *old = r ? var_get(r, name) : NULL;
	size_t n = (old ? strlen(old) : 0) + strlen(sep) + strlen(text ? text : "") + 1;
	char *v = r ? malloc(n) : NULL;
	if (v) { snprintf(v, n, "%s%s%s", old ? old : "", old && *old ? sep : "", text ? text : ""); var_set(r, name, v); r->dirty = 1; }
	free(v);
	UNLOCK;
	return JNI_TRUE;
}
static Z result_addj(JNIEnv *env, J k, const char *name, const char *sep, S text, const char *suffix)
{
	char *t = cstr(env, text), b[1024];
	snprintf(b, sizeof b, "%s%s", t, suffix);
	free(t);
	return result_add(k, name, sep, b);
}
static Z result_done(J k, const char *name, const char *none) /* a complete answer: none if it was empty */
{
	LOCK; Run *r = run_find(k); const char *v = r ? var_get(r, name) : NULL; if (r && (!v || !*v)) var_set(r, name, none); if (r) r->dirty = 1; UNLOCK;
	return JNI_TRUE;
}
static AJ event_result(JNIEnv *env, J k, const char *name, const char *text, S message) /* an On... event: the value shows it */
{
	char *m = cstr(env, message), b[1024];
	snprintf(b, sizeof b, "%s%s", text, m);
	free(m);
	Stream st = { .n = 0 };
	LOCK; Run *r = run_find(k); if (r) { var_set(r, name, b); emit(&st, CMD_REBUILD_PAGE, 0, NULL); } UNLOCK;
	return stream_array(env, &st);
}
static char *pair_get(JNIEnv *env, AI ids, AS values, int id) /* the value of SetClientLocation's pair id; malloc'd */
{
	jsize n = ids && values ? (*env)->GetArrayLength(env, ids) : 0;
	if (n > (values ? (*env)->GetArrayLength(env, values) : 0)) n = 0;
	jint *v = n ? (*env)->GetIntArrayElements(env, ids, NULL) : NULL;
	char *r = NULL;
	for (jsize i = 0; v && i < n && !r; i++)
		if (v[i] == id) r = cstr(env, (S)(*env)->GetObjectArrayElement(env, values, i));
	if (v) (*env)->ReleaseIntArrayElements(env, ids, v, JNI_ABORT);
	return r ? r : dup_("");
}
/* contacts, "ID: FIELD FIELD (LABEL); ID: ..." */
N(S, GetReadContactID, J workflowKey) { return last_get(env, workflowKey, "ContactID"); }
N(Z, AddContact, J workflowKey, S id) { return result_addj(env, workflowKey, "contacts", "; ", id, ":"); }
N(Z, AddContactChapter, J workflowKey, I chapter) { return JNI_TRUE; }
N(Z, SetContactChapterStringField, J workflowKey, I field, S value) { return result_addj(env, workflowKey, "contacts", " ", value, ""); }
N(Z, SetContactChapterByteArrayField, J workflowKey, I field, AB value) { return result_add(workflowKey, "contacts", " ", "[photo]"); }
N(Z, SetContactChapterLabelField, J workflowKey, I field, I value) { char b[32]; snprintf(b, sizeof b, "(%d)", (int)value); return result_add(workflowKey, "contacts", " ", b); }
N(Z, SetContactsComplete, J workflowKey) { return result_done(workflowKey, "contacts", "none"); }
/* calendars and events, "NAME: FIELD FIELD; ID: FIELD ... attendee: ... reminder: ..." */
N(I, GetCalendarIntField, J workflowKey, I field) { return (I)action_number(workflowKey, "calendar", 3 + field, 0); }
N(S, GetCalendarStringField, J workflowKey, I field) { char nm[32]; snprintf(nm, sizeof nm, "Calendar%d", (int)field); return last_or_null(env, workflowKey, nm); }
N(Z, AddCalendar, J workflowKey, S name) { return result_addj(env, workflowKey, "calendar", "; ", name, ":"); }
N(Z, AddCalendarStringField, J workflowKey, I field, S value) { return result_addj(env, workflowKey, "calendar", " ", value, ""); }
N(Z, AddEvent, J workflowKey, S id) { return result_addj(env, workflowKey, "calendar", "; ", id, ":"); }
N(Z, AddEventAttendee, J workflowKey) { return result_add(workflowKey, "calendar", " ", "attendee:"); }
N(Z, AddEventReminder, J workflowKey) { return result_add(workflowKey, "calendar", " ", "reminder:"); }
N(Z, SetCalendarReadWriteComplete, J workflowKey, Z success) { return result_done(workflowKey, "calendar", success ? "none" : "failed"); }
/* audio */
N(S, GetLastAudioUrl, J workflowKey) { return last_get(env, workflowKey, "AudioUrl"); }
N(I, GetLastAudioPlayFrom, J workflowKey) { return (I)last_num(workflowKey, "AudioPlayFrom", -1); }
N(I, GetLastAudioPlayTo, J workflowKey) { return (I)last_num(workflowKey, "AudioPlayTo", -1); }
N(AJ, OnAudioStarted, J workflowKey, I seekTo) { char b[32]; snprintf(b, sizeof b, "started %d", (int)seekTo); return event_result(env, workflowKey, "audio", b, NULL); }
N(AJ, OnAudioCompleted, J workflowKey, I playedFrom) { char b[32]; snprintf(b, sizeof b, "completed %d", (int)playedFrom); return event_result(env, workflowKey, "audio", b, NULL); }
N(AJ, OnAudioError, J workflowKey, I seekTo, S errorMessage) { char b[32]; snprintf(b, sizeof b, "error %d: ", (int)seekTo); return event_result(env, workflowKey, "audio", b, errorMessage); }
/* audio recording */
N(S, GetLastAudioRecordingUrl, J workflowKey) { return last_get(env, workflowKey, "AudioRecordingUrl"); }
N(J, GetLastAudioRecordingMaxDuration, J workflowKey) { return last_num(workflowKey, "AudioRecordingMaxDuration", -1); }
N(J, GetLastAudioRecordingMaxFileSize, J workflowKey) { return -1; }
N(J, GetLastAudioRecordingSamplingRate, J workflowKey) { return -1; }
N(AJ, OnAudioRecordingFinished, J workflowKey) { return event_result(env, workflowKey, "recording", "finished", NULL); }
N(AJ, OnAudioRecordingError, J workflowKey, S errorMessage) { return event_result(env, workflowKey, "recording", "error: ", errorMessage); }
/* video */
N(S, GetLastVideoUrl, J workflowKey) { return last_get(env, workflowKey, "VideoUrl"); }
N(I, GetLastVideoPlayFrom, J workflowKey) { return (I)last_num(workflowKey, "VideoPlayFrom", -1); }
N(I, GetLastVideoPlayTo, J workflowKey) { return (I)last_num(workflowKey, "VideoPlayTo", -1); }
N(AJ, OnVideoStarted, J workflowKey, J videoRef) { return event_result(env, workflowKey, "video", "started", NULL); }
N(AJ, OnVideoCompleted, J workflowKey, J videoRef) { return event_result(env, workflowKey, "video", "completed", NULL); }
N(AJ, OnVideoError, J workflowKey, J videoRef, S message) { return event_result(env, workflowKey, "video", "error: ", message); }
/* text to speech; a solution whose actions speak needs it from its start */
N(S, GetTextToSpeechText, J workflowKey) { return last_get(env, workflowKey, "TextToSpeechText"); }
N(S, GetTextToSpeechLanguage, J workflowKey) { return last_get(env, workflowKey, "TextToSpeechLanguage"); }
N(Z, IsNeedsTextToSpeech, J workflowKey) { LOCK; Run *r = run_find(workflowKey); Z b = JNI_FALSE; for (int c = 0; r && c < r->nctl; c++) if (strstr(r->ctl[c].actions, "speak ")) b = JNI_TRUE; UNLOCK; return b; }
N(AJ, OnTextToSpeechStarted, J workflowKey) { return event_result(env, workflowKey, "speech", "started", NULL); }
N(AJ, OnTextToSpeechCompleted, J workflowKey) { return event_result(env, workflowKey, "speech", "completed", NULL); }
N(AJ, OnTextToSpeechError, J workflowKey, S message) { return event_result(env, workflowKey, "speech", "error: ", message); }
/* location ("LAT, LON", heading) and address (its lines) */
N(S, GetClientLocationAddress, J workflowKey) { return last_get(env, workflowKey, "ClientLocationAddress"); }
N(D, GetLatitude, J workflowKey, Z isDebugOutput) { LOCK; Run *r = run_find(workflowKey); const char *v = r ? var_get(r, "Latitude") : NULL; D d = v ? strtod(v, NULL) : 0; UNLOCK; return d; }
N(D, GetLongitude, J workflowKey, Z isDebugOutput) { LOCK; Run *r = run_find(workflowKey); const char *v = r ? var_get(r, "Longitude") : NULL; D d = v ? strtod(v, NULL) : 0; UNLOCK; return d; }
N(Z, SetClientLocation, J workflowKey, AI daysPlaceIds, AS daysPlaceTimes, AI atPlaceIds, AS atPlaceTimes)
{
	char *lat = pair_get(env, daysPlaceIds, daysPlaceTimes, 1), *lon = pair_get(env, daysPlaceIds, daysPlaceTimes, 2);
	char *hd = pair_get(env, daysPlaceIds, daysPlaceTimes, 8), *adr = pair_get(env, atPlaceIds, atPlaceTimes, 0), b[256];
	snprintf(b, sizeof b, "%s, %s", lat, lon);
	LOCK;
	Run *r = run_find(workflowKey);
	if (r && (daysPlaceIds || !atPlaceIds)) { var_set(r, "location", daysPlaceIds ? b : "unknown"); var_set(r, "heading", hd); }
	if (r && atPlaceIds) var_set(r, "address", adr);
	if (r) r->dirty = 1;
	UNLOCK;
	free(lat); free(lon); free(hd); free(adr);
	return JNI_TRUE;
}
/* a control's state kept across page rebuilds (a video's path, position, playing): the value "HANDLE:KEY" */
N(Z, SetExternalInfoToSerialize, J workflowKey, J jalnolixControlRef, S key, S value)
{
	char *k = cstr(env, key), *v = cstr(env, value), nm[128];
	snprintf(nm, sizeof nm, "%llx:%s", (unsigned long long)jalnolixControlRef, k);
	LOCK; Run *r = run_find(workflowKey); if (r) var_set(r, nm, v); UNLOCK;
	free(k); free(v);
	return r != NULL;
}
N(S, GetExternalInfoToSerialize, J workflowKey, J jalnolixControlRef, S key)
{
	char *k = cstr(env, key), nm[128];
	snprintf(nm, sizeof nm, "%llx:%s", (unsigned long long)jalnolixControlRef, k);
	free(k);
	LOCK; Run *r = run_find(workflowKey); const char *v = r ? var_get(r, nm) : NULL; S s = v && *v ? jstr(env, v) : NULL; UNLOCK;
	return s;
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
	play_load(workflowKey, isPortrait, text); /* the caller passes (end mode, playback, message) */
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
	set_error(workflowKey, n ? 0 : eid, n ? "" : emsg ? emsg : "out of memory");
	UNLOCK;
	free(url); free(emsg); free(text);
	return n;
}
static I next_page(J k) /* a page turn asked for by the last stream: to the pending page, or back */
{
	LOCK;
	Run *r = run_find(k);
	const char *fail = r ? var_get(r, " fail") : NULL;
	if (fail && *fail) { var_set(r, " fail", ""); r->pend = -1; UNLOCK; return 0; }
	if (r && r->pend_back && r->nstack) r->cur = r->stack[--r->nstack];
	else if (r && r->pend >= 0 && r->nstack < MAXSTACK) { r->stack[r->nstack++] = r->cur; r->cur = r->pend; }
	if (r) { r->pend = -1; r->pend_back = 0; set_error(k, 0, ""); }	/* the turn succeeded: no error of an earlier request stays */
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
/* the current page's "onsubmit" / "onrefresh" actions (malloc'd), NULL if it has none */
static char *page_action(J k, const char *which)
{
	char nm[96], *a = NULL;
	LOCK;
	Run *r = run_find(k);
	if (r) { snprintf(nm, sizeof nm, "%s %s", r->pg[r->cur].name, which); const char *v = var_get(r, nm); if (v) a = dup_(v); }
	UNLOCK;
	return a;
}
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
N(I, GetKind, J workflowKey, J jalnolixControlRef) /* a nested table's row cells and header are labels */
{
	int row, what;
	LOCK; Run *r = run_find(workflowKey); Ctl *c = ctl_of(r, jalnolixControlRef); I k = c ? c->kind : sub_of(r, jalnolixControlRef, &row, &what) && what == 1 ? 1 : 0; UNLOCK;
	return k;
}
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
N(Z, GetStyleValueBool, J workflowKey, J jalnolixControlRef, I kind) /* 2: visible ("@ hidden" not set) */
{
	LOCK; Ctl *c = ctl_of(run_find(workflowKey), jalnolixControlRef); Z b = kind == 2 ? !(c && style_val(c->style, "hidden")) : kind == 100 && c && style_val(c->style, "mylocation"); UNLOCK; /* 100: a map shows the device's location */
	return b;
}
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
	int row, what;
	if (c) t = *c->name ? dup_(var_get(r, c->name)) : expand(r, c->text);
	else if (is_root(r, jalnolixControlRef)) t = dup_(r->pg[page_of(r, jalnolixControlRef)].title);
	else if ((c = sub_of(r, jalnolixControlRef, &row, &what)) && what == 1) {	/* a nested table's header or row */
		char *v[MAXCTL];
		int n = split(var_get(r, c->name), v, MAXCTL);
		t = dup_(row < 0 ? c->items : row < n ? v[row] : "");
		split_free(v, n);
	}
	UNLOCK;
	S s = jstr(env, t);
	free(t);
	return s;
}
/* ---- controls: values the app sets, items, styles, nested tables, images, tabs ---- */
/* A nested table's own handles: what 1 = a row's cell (row -1: the header), 2 = a row group (its
 * delete button), 3 = the append button (row -1) or the Loading footer (row 509). */
#define SUB(key, page, row, what, ctl) HANDLE(key, ((page) + 1) | (((row) + 2) << 7), ((what) << 12) | ((ctl) + 1))
static Ctl *sub_of(Run *r, J h, int *row, int *what)
{
	int rf = (int)((h >> 23) & 0x1ff), w = (int)((h >> 12) & 3), c = (int)(h & 0xfff) - 1;
	if (!r || (h >> 32) != r->key || !rf || !w || c < 0 || c >= r->nctl) return NULL;
	*row = rf - 2; *what = w;
	return &r->ctl[c];
}
static int split(const char *s, char **v, int max) /* "A|B|C" -> malloc'd parts; "" -> none */
{
	int n = 0;
	for (const char *p = s; p && *p && n < max; ) {
		const char *e = strchr(p, '|');
		v[n++] = strndup(p, e ? (size_t)(e - p) : strlen(p));
		p = e ? e + 1 : NULL;
	}
	return n;
}
static void split_free(char **v, int n) { for (int i = 0; i < n; i++) free(v[i]); }
static const char *style_val(const char *st, const char *key) /* "key=V" -> V, a bare "key" -> "", else NULL */
{
	size_t n = strlen(key);
	for (const char *p = st; p && *p; p += strcspn(p, " ")) {
		p += strspn(p, " ");
		if (!strncmp(p, key, n) && (p[n] == '=' || p[n] == ' ' || !p[n])) return p[n] == '=' ? p + n + 1 : "";
	}
	return NULL;
}
static int style_is(const char *v, const char *w) /* v (from style_val) is the word w */
{
	size_t n = strlen(w);
	return v && !strncmp(v, w, n) && (v[n] == ' ' || !v[n]);
}
static char *value_of(Run *r, Ctl *c) /* malloc'd: a #NAME control's value, else its text */
{
	return *c->name ? dup_(var_get(r, c->name)) : expand(r, c->text);
}
static int rows_shown(Ctl *c, int n) /* "@ chunk=N": the rows loaded so far */
{
	const char *ch = style_val(c->style, "chunk");
	int k = ch ? atoi(ch) : 0;
	if (k <= 0) return n;
	if (c->shown < k) c->shown = k;
	return c->shown < n ? c->shown : n;
}
static AJ concat(JNIEnv *env, Stream *st, AJ more) /* st's records, then more's */
{
	int m = more ? (*env)->GetArrayLength(env, more) : 0;
	if (m && st->n + m <= 64) { (*env)->GetLongArrayRegion(env, more, 0, m, st->v + st->n); st->n += m; }
	return stream_array(env, st);
}
/* The app sets a control's value: kept under its NAME, {NAME} labels refreshed, its actions run. */
static AJ set_value(JNIEnv *env, jobject self, J k, J ref, const char *v)
{
	Stream st = { .n = 0 };
	char *a = NULL;
	int set = 0;
	LOCK;
	Run *r = run_find(k);
	Ctl *c = ctl_of(r, ref);
	const char *old = c && *c->name ? var_get(r, c->name) : NULL;
	if (c && *c->name && !(old && !strcmp(old, v))) {
		var_set(r, c->name, v);
		changed(r, &st, c->name, (int)(c - r->ctl));
		if (*c->actions && c->kind != 2) a = dup_(c->actions);
		set = 1;
	}
	UNLOCK;
	AJ res = set ? concat(env, &st, run_stream(env, self, k, a)) : NULL;
	free(a);
	return res;
}
N(AJ, SetValueText, J workflowKey, J jalnolixControlRef, S value, Z checkCellColor)
{
	char *v = cstr(env, value);
	AJ a = set_value(env, self, workflowKey, jalnolixControlRef, v);
	free(v);
	return a;
}
N(AJ, SetValueBool, J workflowKey, J jalnolixControlRef, Z value) { return set_value(env, self, workflowKey, jalnolixControlRef, value ? "true" : "false"); }
N(AJ, SetValueLong, J workflowKey, J jalnolixControlRef, J value) { char v[24]; snprintf(v, sizeof v, "%lld", (long long)value); return set_value(env, self, workflowKey, jalnolixControlRef, v); }
N(AJ, SetValueDate, J workflowKey, J jalnolixControlRef, J year, J month, J day)
{
	char v[40];
	snprintf(v, sizeof v, "%04lld-%02lld-%02lld", (long long)year, (long long)month, (long long)day);
	return set_value(env, self, workflowKey, jalnolixControlRef, v);
}
N(AJ, SetValueTime, J workflowKey, J jalnolixControlRef, I hour, I minute) { char v[24]; snprintf(v, sizeof v, "%02d:%02d", hour, minute); return set_value(env, self, workflowKey, jalnolixControlRef, v); }
N(AJ, SetValueMultiSelectCombo, J workflowKey, J jalnolixControlRef, AS value)
{
	int n = value ? (*env)->GetArrayLength(env, value) : 0;
	char *v = dup_("");
	for (int i = 0; v && i < n; i++) {
		S s = (*env)->GetObjectArrayElement(env, value, i);
		char *e = cstr(env, s), *t = malloc(strlen(v) + strlen(e) + 2);
		if (t) sprintf(t, "%s%s%s", v, i ? "|" : "", e);
		free(v); free(e); v = t;
		if (s) (*env)->DeleteLocalRef(env, s);
	}
	AJ a = v ? set_value(env, self, workflowKey, jalnolixControlRef, v) : NULL;
	free(v);
	return a;
}
static char *value_at(J k, J ref) /* malloc'd value of a control, or NULL */
{
	LOCK; Run *r = run_find(k); Ctl *c = ctl_of(r, ref); char *v = c ? value_of(r, c) : NULL; UNLOCK;
	return v;
}
N(Z, GetValueBool, J workflowKey, J jalnolixControlRef) { char *v = value_at(workflowKey, jalnolixControlRef); Z b = v && (!strcmp(v, "true") || !strcmp(v, "1")); free(v); return b; }
N(J, GetValueLong, J workflowKey, J jalnolixControlRef) { char *v = value_at(workflowKey, jalnolixControlRef); J l = v ? atoll(v) : 0; free(v); return l; }
N(S, GetValueDate, J workflowKey, J jalnolixControlRef, AJ dateTime) /* "YYYY-MM-DD" -> {Y, M, D} */
{
	char *v = value_at(workflowKey, jalnolixControlRef);
	long long d[3] = { 0, 0, 0 };
	int ok = v && sscanf(v, "%lld-%lld-%lld", &d[0], &d[1], &d[2]) == 3;
	J dj[3] = { d[0], d[1], d[2] };
	if (ok && dateTime && (*env)->GetArrayLength(env, dateTime) >= 3) (*env)->SetLongArrayRegion(env, dateTime, 0, 3, dj);
	S s = ok ? jstr(env, v) : NULL;
	free(v);
	return s;
}
N(S, GetValueTime, J workflowKey, J jalnolixControlRef, AI time) /* "HH:MM" -> {H, M} */
{
	char *v = value_at(workflowKey, jalnolixControlRef);
	I t[2] = { 0, 0 };
	int ok = v && sscanf(v, "%d:%d", &t[0], &t[1]) == 2;
	if (ok && time && (*env)->GetArrayLength(env, time) >= 2) (*env)->SetIntArrayRegion(env, time, 0, 2, t);
	S s = ok ? jstr(env, v) : NULL;
	free(v);
	return s;
}
static AS parts(JNIEnv *env, const char *s, int none_null) /* "A|B" as String[] */
{
	char *v[MAXCTL];
	int n = split(s, v, MAXCTL);
	AS a = n || !none_null ? str_array(env, v, n) : NULL;
	split_free(v, n);
	return a;
}
N(AS, GetVisibleComboBoxEntryValues, J workflowKey, J jalnolixControlRef)
{
	LOCK; Ctl *c = ctl_of(run_find(workflowKey), jalnolixControlRef); AS a = c ? parts(env, c->items, 0) : NULL; UNLOCK;
	return a;
}
N(AS, GetValueMultiSelectCombo, J workflowKey, J jalnolixControlRef) { char *v = value_at(workflowKey, jalnolixControlRef); AS a = v ? parts(env, v, 1) : NULL; free(v); return a; }
N(S, GetValueRichTextHtml, J workflowKey, J jalnolixControlRef) { char *v = value_at(workflowKey, jalnolixControlRef); S s = jstr(env, v); free(v); return s; }
static int b64(int c) { return c >= 'A' && c <= 'Z' ? c - 'A' : c >= 'a' && c <= 'z' ? c - 'a' + 26 : c >= '0' && c <= '9' ? c - '0' + 52 : c == '+' ? 62 : c == '/' ? 63 : -1; }
static AB b64_array(JNIEnv *env, const char *v) /* the bytes of BASE64 text, NULL if none */
{
	size_t n = 0;
	unsigned char *o = v ? malloc(strlen(v)) : NULL;
	unsigned acc = 0; int bits = 0;
	for (const char *p = v; o && *p; p++) {
		int d = b64((unsigned char)*p);
		if (d < 0) continue;
		acc = (acc << 6) | d; bits += 6;
		if (bits >= 8) { bits -= 8; o[n++] = (unsigned char)(acc >> bits); }
	}
	AB a = n ? (*env)->NewByteArray(env, n) : NULL;
	if (a) (*env)->SetByteArrayRegion(env, a, 0, n, (jbyte *)o);
	free(o);
	return a;
}
N(AB, GetChartOrImage, J workflowKey, J chartOrImageRef) /* an image's value: BASE64 of its bytes */
{
	char *v = value_at(workflowKey, chartOrImageRef);
	AB a = b64_array(env, v);
	free(v);
	return a;
}
N(Z, HasChartOrImage, J workflowKey, J jalnolixControlRef) { LOCK; Ctl *c = ctl_of(run_find(workflowKey), jalnolixControlRef); Z b = c && c->kind == 14; UNLOCK; return b; }
N(AJ, UpdateChartsOrImages, J workflowKey, AJ jalnolixControls) /* the images with a value from "redraw" take it: their ids */
{
	J in[16], out[16]; int n = jalnolixControls ? (*env)->GetArrayLength(env, jalnolixControls) : 0, m = 0;
	if (n > 16) n = 16;
	if (n) (*env)->GetLongArrayRegion(env, jalnolixControls, 0, n, in);
	LOCK;
	Run *r = run_find(workflowKey);
	for (int i = 0; i < n; i++) {
		Ctl *c = ctl_of(r, in[i]);
		char key[80]; const char *v;
		if (!c || c->kind != 14) continue;
		snprintf(key, sizeof key, " redraw %s", c->name);
		if (!(v = var_get(r, key)) || !*v) continue;
		char *d = dup_(v);
		var_set(r, c->name, d); var_set(r, key, "");
		free(d);
		out[m++] = in[i];
	}
	UNLOCK;
	AJ a = m ? (*env)->NewLongArray(env, m) : NULL;
	if (a) (*env)->SetLongArrayRegion(env, a, 0, m, out);
	return a;
}
/* styles: 16 text colour, 18 background colour, 3 bold, 4 italic, 5 text size (sp), 6 alignment */
N(Z, GetHasStyleValueColor, J workflowKey, J jalnolixControlRef, I kind, AI rgb)
{
	unsigned x = 0;
	LOCK;
	Ctl *c = ctl_of(run_find(workflowKey), jalnolixControlRef);
	const char *v = c ? style_val(c->style, kind == 16 ? "color" : kind == 18 ? "bg" : "-") : NULL;
	int ok = v && sscanf(v, "%6x", &x) == 1;
	UNLOCK;
	I t[3] = { (x >> 16) & 255, (x >> 8) & 255, x & 255 };
	if (ok && rgb && (*env)->GetArrayLength(env, rgb) >= 3) (*env)->SetIntArrayRegion(env, rgb, 0, 3, t);
	return ok;
}
N(Z, GetHasStyleValueBool, J workflowKey, J jalnolixControlRef, I kind, AZ value)
{
	LOCK; Ctl *c = ctl_of(run_find(workflowKey), jalnolixControlRef); Z b = c && style_val(c->style, kind == 3 ? "bold" : kind == 4 ? "italic" : "-"); UNLOCK;
	Z t = JNI_TRUE;
	if (b && value && (*env)->GetArrayLength(env, value) >= 1) (*env)->SetBooleanArrayRegion(env, value, 0, 1, &t);
	return b;
}
N(Z, GetHasStyleValueLong, J workflowKey, J jalnolixControlRef, I kind, AJ value)
{
	J l = 0;
	LOCK;
	Ctl *c = ctl_of(run_find(workflowKey), jalnolixControlRef);
	const char *v = c ? style_val(c->style, kind == 5 ? "size" : kind == 6 ? "align" : kind == 102 ? "commit" : "-") : NULL;
	if (v && kind == 6) l = style_is(v, "center") ? 1 : style_is(v, "right") ? 2 : 0;
	else if (v) l = kind == 102 ? 500 : atoll(v);
	UNLOCK;
	if (v && value && (*env)->GetArrayLength(env, value) >= 1) (*env)->SetLongArrayRegion(env, value, 0, 1, &l);
	return v != NULL;
}
N(S, GetHasStyleValueText, J workflowKey, J jalnolixControlRef, I kind) /* 7: a check box's, radio button's or switch's caption */
{
	LOCK; Ctl *c = ctl_of(run_find(workflowKey), jalnolixControlRef); S s = c && kind == 7 && *c->items ? jstr(env, c->items) : NULL; UNLOCK;
	return s;
}
N(I, GetTriggerAction, J workflowKey, J jalnolixControlRef) /* an edit's: 1 on each change, 2 when editing ends, 3 after a delay */
{
	LOCK; Ctl *c = ctl_of(run_find(workflowKey), jalnolixControlRef); const char *v = c ? style_val(c->style, "commit") : NULL;
	I t = style_is(v, "finish") ? 2 : style_is(v, "delay") ? 3 : 1; UNLOCK;
	return t;
}
N(I, GetLineStyle, J workflowKey, J jalnolixControlRef) { LOCK; Ctl *c = ctl_of(run_find(workflowKey), jalnolixControlRef); I d = c && style_val(c->style, "dashed") ? 1 : 0; UNLOCK; return d; }
/* instance data slots: SaveInstanceDataInfo(ref, id) keeps ref in slot id, LoadInstanceDataInfo(id) answers it */
#define NSLOT 16
static J slot[MAXWF][NSLOT];
static struct { J key, id, ref; } slot_far[64]; /* ids outside 0..NSLOT-1: a video's control id binds its events */
static J *far_of(J k, J id, int make) /* caller holds the lock */
{
	for (int i = 0; i < 64; i++) if (slot_far[i].key == k && slot_far[i].id == id) return &slot_far[i].ref;
	for (int i = 0; make && i < 64; i++) if (!slot_far[i].key) { slot_far[i].key = k; slot_far[i].id = id; return &slot_far[i].ref; }
	return NULL;
}
static int slot_of(J k) { for (int i = 0; i < MAXWF; i++) if (runs[i] && runs[i]->key == k) return i; return -1; }
N(Z, SaveInstanceDataInfo, J workflowKey, J jalnolixControlRef, J id)
{
	LOCK; int s = slot_of(workflowKey); if (s >= 0 && id >= 0 && id < NSLOT) slot[s][id] = jalnolixControlRef;
	else if (s >= 0 && far_of(workflowKey, id, 1)) *far_of(workflowKey, id, 1) = jalnolixControlRef;
	UNLOCK;
	return s >= 0;
}
N(J, LoadInstanceDataInfo, J workflowKey, J id) { LOCK; int s = slot_of(workflowKey); J v = s >= 0 && id >= 0 && id < NSLOT ? slot[s][id] : 0; if (s >= 0 && (id < 0 || id >= NSLOT) && far_of(workflowKey, id, 0)) v = *far_of(workflowKey, id, 0); UNLOCK; return v; }
/* nested tables: rows are the "|"-separated parts of the table's value */
static AJ table_changed(JNIEnv *env, J k, Run *r, Ctl *c, char **v, int n) /* caller holds the lock; unlocks */
{
	Stream st = { .n = 0 };
	char *j = dup_("");
	for (int i = 0; j && i < n; i++) { char *t = malloc(strlen(j) + strlen(v[i]) + 2); if (t) sprintf(t, "%s%s%s", j, i ? "|" : "", v[i]); free(j); j = t; }
	if (j) var_set(r, c->name, j);
	free(j);
	J id = HANDLE(k, c->page + 1, (c - r->ctl) + 1);
	emit(&st, CMD_REFRESH_CONTROL, 1, &id);
	changed(r, &st, c->name, (int)(c - r->ctl));
	if (r->dirty) { emit(&st, CMD_REBUILD_PAGE, 0, NULL); r->dirty = 0; }
	UNLOCK;
	return stream_array(env, &st);
}
N(AJ, DeleteRepeatingElement, J workflowKey, J jalnolixControlRef)
{
	char *v[MAXCTL + 1];
	int row, what, n = 0;
	LOCK;
	Run *r = run_find(workflowKey);
	Ctl *c = sub_of(r, jalnolixControlRef, &row, &what);
	if (!c || what != 2) { UNLOCK; return NULL; }
	n = split(var_get(r, c->name), v, MAXCTL);
	if (row >= 0 && row < n) { free(v[row]); memmove(v + row, v + row + 1, (n - row - 1) * sizeof *v); n--; }
	AJ a = table_changed(env, workflowKey, r, c, v, n);
	split_free(v, n);
	return a;
}
N(AJ, AppendRepeatingElement, J workflowKey, J root, AJ controlRefs)
{
	char *v[MAXCTL + 1];
	int row, what, n;
	LOCK;
	Run *r = run_find(workflowKey);
	Ctl *c = sub_of(r, root, &row, &what);
	if (!c || what != 3) { UNLOCK; return NULL; }
	n = split(var_get(r, c->name), v, MAXCTL);
	v[n] = malloc(24);
	if (v[n]) { snprintf(v[n], 24, "Row %d", n + 1); n++; }
	if (c->shown && c->shown < n) c->shown = n;
	AJ a = table_changed(env, workflowKey, r, c, v, n);
	split_free(v, n);
	return a;
}
N(AJ, UpdateTableWithNextRowGroupChunk, J workflowKey, J jalnolixCellControlRef)
{
	Stream st = { .n = 0 };
	int row, what;
	LOCK;
	Run *r = run_find(workflowKey);
	Ctl *c = sub_of(r, jalnolixCellControlRef, &row, &what);
	const char *ch = c ? style_val(c->style, "chunk") : NULL;
	if (ch && what == 3) {
		c->shown += atoi(ch);
		J id = HANDLE(workflowKey, c->page + 1, (c - r->ctl) + 1);
		emit(&st, CMD_REFRESH_CONTROL, 1, &id);
	}
	UNLOCK;
	return stream_array(env, &st);
}
N(Z, IsAppendRepeatingElementPlaceholder, J workflowKey, J jalnolixControlRef) { int row, what; LOCK; Z b = sub_of(run_find(workflowKey), jalnolixControlRef, &row, &what) && what == 3 && row == -1; UNLOCK; return b; }
N(J, FindAncestorOrSelfOfDesignDataKind, J workflowKey, J jalnolixControlRef, I kind) /* 22: a row's group */
{
	int row, what;
	LOCK; Run *r = run_find(workflowKey); Ctl *c = sub_of(r, jalnolixControlRef, &row, &what);
	J g = c && kind == 22 && what <= 2 && row >= 0 ? SUB(workflowKey, c->page, row, 2, c - r->ctl) : 0; UNLOCK;
	return g;
}
/* tabs: a page and the "tab" pages after it */
N(I, GetCurrentMainPageCount, J workflowKey)
{
	LOCK; Run *r = run_find(workflowKey); I n = 0;
	for (int i = 0; r && !r->pg[r->cur].sub && i < r->npg; i++) n += !r->pg[i].sub && r->pg[i].tab == r->pg[r->cur].tab;
	UNLOCK;
	return n ? n : 1;
}
N(Z, SetFocusedPage, J workflowKey, I type)
{
	LOCK; Run *r = run_find(workflowKey);
	for (int i = 0, n = 0; r && !r->pg[r->cur].sub && i < r->npg; i++)
		if (!r->pg[i].sub && r->pg[i].tab == r->pg[r->cur].tab && n++ == type) { r->cur = i; break; }
	UNLOCK;
	return JNI_TRUE;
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
	} else if (ctl_of(r, jalnolixTableRef) && ctl_of(r, jalnolixTableRef)->kind == 26) {
		/* a nested table: [header row,] a row per part of its value (the loaded ones), a Loading
		 * footer while rows remain; the right part holds the delete and append buttons */
		Ctl *c = ctl_of(r, jalnolixTableRef);
		int ci = (int)(c - r->ctl), hdr = *c->items != 0, rows, m;
		char *parts_[MAXCTL];
		rows = split(var_get(r, c->name), parts_, MAXCTL);
		split_free(parts_, rows);
		m = rows_shown(c, rows);
		J sc = style_val(c->style, "scroll") != NULL, hs = style_val(c->style, "hscroll") != NULL;
		J head[] = { 0, 0, m < rows ? SUB(workflowKey, c->page, 509, 3, ci) : 0, sc || hs, hs, sc, 1, 0, 1, hdr + m, 1, 0 };
		memcpy(v, head, sizeof head); n = 12;
		for (int i = -hdr; i < m; i++) { v[n++] = 0; v[n++] = SUB(workflowKey, c->page, i, 1, ci); v[n++] = 0; }
		v[n++] = 998;
	}
	UNLOCK;
	AJ a = n ? (*env)->NewLongArray(env, n) : NULL;
	if (a) (*env)->SetLongArrayRegion(env, a, 0, n, v);
	return a;
}
/* The cells one under another, each as wide as the table (top = the width), as high as the app
 * measured it (groups = {width, height, id} triplets); then the table's own row-paint record;
 * then a diagonal line {left, top, right, bottom, width 2, dashed 1|0, nested 0, -1 | 0 R G B}
 * across each cell whose control has the style "diagonal[=RRGGBB]". */
N(AJ, GetTableCellContentsAbsoluteLayout, J workflowKey, J jalnolixTableRef, J top, J bottom, AJ groups)
{
	int ng = groups ? (*env)->GetArrayLength(env, groups) / 3 : 0, n = 1, row, what, nd = 0;
	J *g = ng ? malloc(sizeof(J) * 3 * ng) : NULL, *v = malloc(sizeof(J) * (27 * ng + 24)), y = 0, *d = v ? v + 16 * ng + 24 : NULL;
	if (!v) { free(g); return NULL; }
	if (g) (*env)->GetLongArrayRegion(env, groups, 0, 3 * ng, g);
	for (int i = 1; g && i < ng; i++)	/* in the page's order: views first, drawn cells after them */
		for (int j = i; j > 0 && g[3 * j - 1] > g[3 * j + 2]; j--)
			for (int f = 0; f < 3; f++) { J t = g[3 * j + f]; g[3 * j + f] = g[3 * j - 3 + f]; g[3 * j - 3 + f] = t; }
	LOCK;
	Run *r = run_find(workflowKey);
	Ctl *c;
	for (int i = 0; g && i < ng; i++) {
		J h = g[3 * i + 1] > 0 ? g[3 * i + 1] : 0;
		J rec[] = { g[3 * i + 2], 0, 0, 0, y, top, y + h, -1 };
		memcpy(v + n, rec, sizeof rec); n += 8;
		if ((c = sub_of(r, g[3 * i + 2], &row, &what)) && what == 1 && row >= 0) {	/* the row's delete button */
			J del[] = { SUB(workflowKey, c->page, row, 2, c - r->ctl), 22, 0, 0, y, top, y + h, -1 };
			memcpy(v + n, del, sizeof del); n += 8;
		}
		const char *dg = (c = ctl_of(r, g[3 * i + 2])) ? style_val(c->style, "diagonal") : NULL;
		unsigned x = 0;
		if (dg) {	/* a diagonal line across the cell */
			J line[] = { 0, y, top, y + h, 2, style_val(c->style, "dashed") != NULL, 0, sscanf(dg, "%6x", &x) == 1 ? 0 : -1, (x >> 16) & 255, (x >> 8) & 255, x & 255 };
			memcpy(d + nd, line, sizeof line); nd += line[7] ? 8 : 11;
		}
		y += h + (h ? 8 : 0);
	}
	J width = top;
	if ((c = ctl_of(r, jalnolixTableRef)) && c->kind == 26) {	/* the append button below the rows */
		J add[] = { SUB(workflowKey, c->page, -1, 3, c - r->ctl), 22, 0, 0, y, top, y + bottom, -1 };
		memcpy(v + n, add, sizeof add); n += 8;
		y += bottom;
		width += bottom + bottom / 2;	/* room for the buttons (about 1.4 times as wide as high) right of the cells */
	}
	UNLOCK;
	J tail[] = { jalnolixTableRef, 3, 0, 0, 0, width, y, -1 };
	memcpy(v + n, tail, sizeof tail); n += 8;
	v[0] = n;
	J end[] = { 999, 0, 999, 0, 999, 0 };
	memcpy(v + n, end, sizeof end); n += 6;
	for (int i = 0; i < nd; i += d[i + 7] ? 8 : 11) v[n - 1]++;	/* the count of lines, then the lines */
	memmove(v + n, d, sizeof(J) * nd); n += nd;
	v[n++] = 999;
	AJ a = (*env)->NewLongArray(env, n);
	if (a) (*env)->SetLongArrayRegion(env, a, 0, n, v);
	free(g); free(v);
	return a;
}

/* ---- solution list ---- */
N(I, GetAvailableDesignFilePathAndDescriptionCount, S address, S port, Z useSsl, S loginKey, S password, Z savePassword, AS designFileFilters, AI maxRevisions, I setStandaloneMaxRevisionTo, S androidId, S androidRelease, S deviceName, S clientVersion, S language, I screenSizeX, I screenSizeY, I appAreaSizeX, I appAreaSizeY, I appAreaTopPortrait, I appAreaBottomPortrait, I appAreaTopPortraitFullScreen, I appAreaBottomPortraitFullScreen, I appAreaTopLandscape, I appAreaBottomLandscape, I appAreaTopLandscapeFullScreen, I appAreaBottomLandscapeFullScreen, F tabletWidth, F tabletHeight, Z deviceInPortraitOrientation, AZ deviceCapabilities, AI rgbValueControls, F density, F scaledDensity)
{
	char *a = cstr(env, address), *p = cstr(env, port), *u = cstr(env, loginKey), *pw = cstr(env, password), *emsg = NULL, *text = NULL;
	char *url = server_url(useSsl, *u ? u : NULL, pw, a, p, LIST_PATH);	/* a user goes in the URL */
	int eid = 12, n = -1;
	set_last_server(env, address, port);
	if (url) {
		text = fetch(env, self, 0, url, 30, &eid, &emsg);
		if (eid == 3 && !*u) eid = 2;	/* 401 without a user: the server asks for one */
	}
	LOCK;
	sol_clear();
	if (text) { parse_solutions(text); n = nsol; set_error(0, 0, ""); play_listed(); }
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
static char **prov; /* the login providers of the server asked last: display name, prefix, suffix each */
static int nprov;
/* With a server: its PROVIDERS_PATH (format at the top), kept for the getters and for the count without a
 * server; -1 with the error if it can't be had. */
N(I, GetLoginProviderCount, Z bWorkflow, S address, S port, Z useSsl)
{
	char *a = cstr(env, address), *p = cstr(env, port), *url = *a ? server_url(useSsl, NULL, "", a, p, PROVIDERS_PATH) : NULL, *emsg = NULL, *text = NULL;
	int eid = 12, n = -1;
	if (url) text = fetch(env, self, 0, url, 30, &eid, &emsg);
	LOCK;
	if (text) {
		for (int i = 0; i < 3 * nprov; i++) free(prov[i]);
		nprov = 0;
		for (char *line = text, *next; line; line = next) {
			char *f[3] = { "", "", "" }, **np;
			next = fields(line, f, 3);
			if (!*f[0] || *f[0] == '#' || !(np = realloc(prov, 3 * (nprov + 1) * sizeof *prov))) continue;
			prov = np;
			for (int i = 0; i < 3; i++) prov[3 * nprov + i] = dup_(f[i]);
			nprov++;
		}
		set_error(0, 0, "");
	} else if (*a) set_error(0, eid, emsg ? emsg : "out of memory");
	if (text || !*a) n = nprov;
	UNLOCK;
	free(a); free(p); free(url); free(emsg); free(text);
	return n;
}
#define PROV_GET(n, f) N(S, n, I index) { LOCK; S r = jstr(env, index >= 0 && index < nprov ? prov[3 * index + f] : ""); UNLOCK; return r; }
PROV_GET(GetLoginProviderDisplayName, 0)
PROV_GET(GetLoginProviderNamePrefix, 1)
PROV_GET(GetLoginProviderNameSuffix, 2)
/* GET CHANGE_PASSWORD_PATH?password=NEW with the user and the old password as the listing sends its login: true on 200 */
N(Z, ChangePassword, S address, S port, Z useSsl, S loginKey, S oldPassword, S newPassword)
{
	char *a = cstr(env, address), *p = cstr(env, port), *u = cstr(env, loginKey), *o = cstr(env, oldPassword), *nw = cstr(env, newPassword);
	char *path = malloc(3 * strlen(nw) + 32), *url = NULL, *emsg = NULL, *text = NULL;
	int eid = 12;
	if (path) { strcpy(path, CHANGE_PASSWORD_PATH "?password="); pct_cat(path, nw); url = server_url(useSsl, u, o, a, p, path); }
	if (url) text = fetch(env, self, 0, url, 30, &eid, &emsg);
	LOCK; set_error(0, text ? 0 : eid, text ? "" : emsg ? emsg : "out of memory"); UNLOCK;
	Z ok = text != NULL;
	free(a); free(p); free(u); free(o); free(nw); free(path); free(url); free(emsg); free(text);
	return ok;
}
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
	LOCK;
	srv_clear(&link_srv, &nlink_srv);
	for (int i = 3; !strcmp(cmd, "/change-settings") && i + 3 < n; i += 4)	/* NAME/ADDRESS/PORT/SSL, one or more */
		srv_append(&link_srv, &nlink_srv, (Srv){ dup_(v[i]), dup_(v[i + 1]), dup_(v[i + 2]), dup_(""), dup_(""), dup_(""),
			dup_(""), dup_(""), !strcmp(v[i + 3], "1") || !strcmp(v[i + 3], "true"), 0 });
	UNLOCK;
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
	LOCK; srv_append(&srv, &nsrv, e); UNLOCK;
}
N(void, SetServerConfigDeleteAllServers) { LOCK; srv_clear(&srv, &nsrv); UNLOCK; }
/* The link's servers into the configuration: one with the same address takes the link's name, port and SSL
 * (its login stays), a new one is appended, the others stay. */
N(void, MergeServerConfig)
{
	LOCK;
	for (int i = 0, j; i < nlink_srv; i++) {
		Srv *l = &link_srv[i];
		for (j = 0; j < nsrv && strcmp(srv[j].address, l->address); j++) { }
		if (j == nsrv) { srv_append(&srv, &nsrv, *l); memset(l, 0, sizeof *l); }	/* the configuration takes its strings */
		else { set_(&srv[j].name, l->name); set_(&srv[j].port, l->port); srv[j].ssl = l->ssl; }
	}
	srv_clear(&link_srv, &nlink_srv);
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
	LOCK;
	Z yes = nlink_srv > 0; /* a merge is to be confirmed (Yes/No), else the app only says so (OK) */
	size_t len = 128;
	for (int i = 0; i < nlink_srv; i++) len += strlen(link_srv[i].name) + strlen(link_srv[i].address) + strlen(link_srv[i].port) + 16;
	char *m = malloc(len);
	if (m) strcpy(m, yes ? "Merge the server settings of the link into the app's settings?" : "The link carries no server settings.");
	for (int i = 0; m && i < nlink_srv; i++)
		sprintf(m + strlen(m), "\n%s (%s:%s%s)", link_srv[i].name, link_srv[i].address, link_srv[i].port, link_srv[i].ssl ? ", SSL" : "");
	UNLOCK;
	if (warning && (*env)->GetArrayLength(env, warning) > 0) (*env)->SetBooleanArrayRegion(env, warning, 0, 1, &yes);
	S r = jstr(env, m ? m : "");
	free(m);
	return r;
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

/* ---- in-app purchase: the device actions inapp, products, buy, acknowledge, consume, purchases ----
 * The Get natives answer what the action kept (its fields, the last ones left out while empty; NULL
 * if none). The app's answers become values of the page: PREFIXCode, PREFIXMessage and PREFIX (the
 * details joined by '|'), PREFIX = Products, Purchases, Acknowledge, Purchase (OnPurchaseUpdated);
 * the page is rebuilt when the actions go on. Nothing is bought here: the answers are the billing
 * library's. */
static AS action_fields(JNIEnv *env, J k, const char *w)
{
	char *v[6] = { NULL };
	int m = 0;
	LOCK;
	Run *r = run_find(k);
	for (size_t i = 0; i < sizeof device_actions / sizeof *device_actions; i++)
		for (int j = 0; !strcmp(w, device_actions[i].word) && j < 6 && device_actions[i].fields[j]; j++) {
			v[j] = dup_(r ? var_get(r, device_actions[i].fields[j]) : NULL);
			if (*v[j]) m = j + 1;
		}
	UNLOCK;
	AS a = m ? str_array(env, v, m) : NULL;
	for (int j = 0; j < 6; j++) free(v[j]);
	return a;
}
static char *joined(JNIEnv *env, AS a) /* malloc'd */
{
	char *d = dup_("");
	jsize n = a ? (*env)->GetArrayLength(env, a) : 0;
	for (jsize i = 0; d && i < n; i++) {
		S e = (S)(*env)->GetObjectArrayElement(env, a, i);
		char *s = cstr(env, e), *t = malloc(strlen(d) + strlen(s) + 2);
		if (t) sprintf(t, "%s%s%s", d, i ? "|" : "", s);
		free(d); free(s); d = t;
		if (e) (*env)->DeleteLocalRef(env, e);
	}
	return d ? d : dup_("");
}
static void billing_answer(JNIEnv *env, J k, const char *prefix, I code, S message, char *details /* freed */)
{
	char name[32], num[16], *m = cstr(env, message);
	snprintf(num, sizeof num, "%d", (int)code);
	LOCK;
	Run *r = run_find(k);
	if (r) {
		snprintf(name, sizeof name, "%sCode", prefix); var_set(r, name, num);
		snprintf(name, sizeof name, "%sMessage", prefix); var_set(r, name, m);
		var_set(r, prefix, details);
		r->dirty = 1;
	}
	UNLOCK;
	free(m); free(details);
}
N(AS, GetQueryAvailableProducts, J workflowKey) { return action_fields(env, workflowKey, "products"); }
N(AS, GetPurchase, J workflowKey) { return action_fields(env, workflowKey, "buy"); }
N(S, GetAcknowledgePurchaseToken, J workflowKey) { return last_get(env, workflowKey, "PurchaseToken"); }
N(void, SetQueryAvailableProductsResponse, J workflowKey, I responseCode, S responseMessage, AS skuProductDetails)
{ billing_answer(env, workflowKey, "Products", responseCode, responseMessage, joined(env, skuProductDetails)); }
N(void, SetQueryPurchasesResponse, J workflowKey, I responseCode, S responseMessage, AS skuProductDetails)
{ billing_answer(env, workflowKey, "Purchases", responseCode, responseMessage, joined(env, skuProductDetails)); }
N(void, SetAcknowledgePurchaseResponse, J workflowKey, I responseCode, S responseMessage, S details)
{ billing_answer(env, workflowKey, "Acknowledge", responseCode, responseMessage, cstr(env, details)); }
N(AJ, OnPurchaseUpdated, J workflowKey, I responseCode, S responseMessage, AS skuProductDetails)
{
	billing_answer(env, workflowKey, "Purchase", responseCode, responseMessage, joined(env, skuProductDetails));
	return run_stream(env, self, workflowKey, NULL);
}

/* ---- device actions: the fields an action kept, and what the app hands back ----
 * A result becomes a value of the page, which is rebuilt when the actions go on: {image} (chosen image
 * or photo), {video} (recorded video's path), {pasted}, {file} and {filecontent} (chosen or saved
 * file), {barcode}, {cached} (download), {nfc} (the first record's text or URI), {marker} (the map
 * marker tapped, before the map's actions run); a signature keeps "PNG image, N bytes" under its name.
 * The last image handed in (signature, chosen image) is what "fullscreen" shows. */
static AS last_list(JNIEnv *env, J k, const char *field) /* a comma-separated field as String[], NULL if empty */
{
	char *v[32], *save = NULL;
	int n = 0;
	LOCK; Run *r = run_find(k); char *s = dup_(r ? var_get(r, field) : ""); UNLOCK;
	for (char *t = strtok_r(s, ",", &save); t && n < 32; t = strtok_r(NULL, ",", &save)) v[n++] = trim(t);
	AS a = n ? str_array(env, v, n) : NULL;
	free(s);
	return a;
}
static Z run_result(J k, const char *name, const char *value) /* a value of the page; rebuilt when the actions go on */
{
	LOCK; Run *r = run_find(k); if (r) { var_set(r, name, value); r->dirty = 1; } UNLOCK;
	return r ? JNI_TRUE : JNI_FALSE;
}
static jbyte *img; /* the last image handed in */
static int nimg;
static J img_key;
static void img_keep(JNIEnv *env, J k, AB data, char *desc, size_t cap) /* keeps it and describes it */
{
	int n = data ? (*env)->GetArrayLength(env, data) : 0;
	jbyte *b = n > 0 ? malloc(n) : NULL;
	if (b) (*env)->GetByteArrayRegion(env, data, 0, n, b);
	snprintf(desc, cap, "%s, %d bytes", b && n > 3 && !memcmp(b, "\x89PNG", 4) ? "PNG image" : b && n > 1 && (unsigned char)b[0] == 0xFF && (unsigned char)b[1] == 0xD8 ? "JPEG image" : "data", b ? n : 0);
	LOCK; free(img); img = b; nimg = b ? n : 0; img_key = k; UNLOCK;
}
static AB bytes(JNIEnv *env, const void *b, int n)
{
	AB a = b && n > 0 ? (*env)->NewByteArray(env, n) : NULL;
	if (a) (*env)->SetByteArrayRegion(env, a, 0, n, b);
	return a;
}
N(S, GetLastEmailBody, J workflowKey) { return last_get(env, workflowKey, "EmailBody"); }
N(S, GetLastEmailSubject, J workflowKey) { return last_get(env, workflowKey, "EmailSubject"); }
N(AS, GetLastSendEmailTo, J workflowKey) { return last_list(env, workflowKey, "SendEmailTo"); }
N(S, GetLastShareText, J workflowKey) { return last_get(env, workflowKey, "ShareText"); }
N(S, GetLastShareTitle, J workflowKey) { return last_get(env, workflowKey, "ShareTitle"); }
N(S, GetLastSMSNumbers, J workflowKey) { return last_get(env, workflowKey, "SMSNumbers"); }
N(S, GetLastSMSText, J workflowKey) { return last_get(env, workflowKey, "SMSText"); }
N(S, GetLastTelephoneNumber, J workflowKey) { return last_get(env, workflowKey, "TelephoneNumber"); }
N(S, GetLastOpenInBrowserURL, J workflowKey) { return last_get(env, workflowKey, "OpenInBrowserURL"); }
N(S, GetLastClipboardText, J workflowKey) { return last_get(env, workflowKey, "ClipboardText"); }
N(S, GetWorkflowToStart, J workflowKey) { return last_get(env, workflowKey, "WorkflowToStart"); }
N(AS, GetPushNotificationTopics, J workflowKey) { return last_list(env, workflowKey, "PushNotificationTopics"); }
N(AS, GetLastFileFilter, J workflowKey) { return last_list(env, workflowKey, "FileFilter"); }
N(S, GetLastFileToOpen, J workflowKey) { return jstr(env, ""); }
N(S, GetLastDefaultFileName, J workflowKey) { return last_get(env, workflowKey, "DefaultFileName"); }
N(AB, GetLastContentToSave, J workflowKey)
{
	LOCK; Run *r = run_find(workflowKey); char *s = dup_(r ? var_get(r, "ContentToSave") : ""); UNLOCK;
	AB a = bytes(env, s, (int)strlen(s));
	free(s);
	return a;
}
N(S, GetLastDataToOpenFileExt, J workflowKey) { return last_get(env, workflowKey, "DataToOpenFileExt"); }
N(S, GetLastDataToOpen, J workflowKey, S extWorkingDirectory) /* written to DIR/data.EXT: its path, "" if it can't be */
{
	char *dir = cstr(env, extWorkingDirectory), *path = NULL;
	LOCK;
	Run *r = run_find(workflowKey);
	const char *ext = r ? var_get(r, "DataToOpenFileExt") : NULL, *data = r ? var_get(r, "DataToOpen") : NULL;
	if (ext && data && *dir && (path = malloc(strlen(dir) + strlen(ext) + 16))) {
		sprintf(path, "%s/data.%s", dir, ext);
		mkdir(dir, 0700);
		FILE *f = fopen(path, "wb");
		if (!f || fputs(data, f) < 0) *path = 0;
		if (f) fclose(f);
	}
	UNLOCK;
	S s = jstr(env, path);
	free(dir); free(path);
	return s;
}
N(AS, SaveLastAttachmentsGetUris, J workflowKey, S externalStorageWorkingDirectory) /* the mail's attachments written to DIR/NAME: their paths, NULL if none */
{
	char *dir = cstr(env, externalStorageWorkingDirectory), *v[32], *save = NULL;
	int n = 0;
	LOCK; Run *r = run_find(workflowKey); char *s = dup_(r ? var_get(r, "EmailAttachments") : ""); UNLOCK;
	mkdir(dir, 0700);
	for (char *t = strtok_r(s, ",", &save); t && n < 32; t = strtok_r(NULL, ",", &save)) {
		char *eq = strchr(t, '=');
		if (!eq || !*dir) continue;
		*eq = 0;
		char *path = malloc(strlen(dir) + strlen(t) + 2);
		sprintf(path, "%s%s%s", dir, dir[strlen(dir) - 1] == '/' ? "" : "/", trim(t));
		FILE *f = fopen(path, "wb");
		if (f && fputs(eq + 1, f) >= 0) v[n++] = path; else free(path);
		if (f) fclose(f);
	}
	AS a = n ? str_array(env, v, n) : NULL;
	split_free(v, n); free(s); free(dir);
	return a;
}
N(S, GetLastAudioCacheUrl, J workflowKey) /* "/path" is on the solution's server */
{
	char *u = NULL;
	LOCK;
	Run *r = run_find(workflowKey);
	Wf *w = wf_find(workflowKey);
	const char *v = r ? var_get(r, "AudioCacheUrl") : NULL;
	if (v && *v == '/' && w) u = server_url(w->ssl, NULL, "", w->address, w->port, v);
	S s = jstr(env, u ? u : v);
	UNLOCK;
	free(u);
	return s;
}
N(Z, IsClientLocationAddressToShowOnMap, J workflowKey) { LOCK; Run *r = run_find(workflowKey); const char *v = r ? var_get(r, "AddressToShowOnMap") : NULL; Z b = v && *v; UNLOCK; return b; }
N(S, GetClientLocationAddressToShowOnMap, J workflowKey, Z isColon) { return last_get(env, workflowKey, "AddressToShowOnMap"); }
N(S, GetClientLocationLabelToShowOnMap, J workflowKey, Z isColon) { return last_get(env, workflowKey, "LabelToShowOnMap"); }
N(I, GetClientLocationZoomToShowOnMap, J workflowKey) { LOCK; Run *r = run_find(workflowKey); const char *v = r ? var_get(r, "ZoomToShowOnMap") : NULL; I z = v ? atoi(v) : 0; UNLOCK; return z; }
N(AB, GetImageToViewFullScreen, J workflowKey) { LOCK; AB a = img_key == workflowKey ? bytes(env, img, nimg) : NULL; UNLOCK; return a; }
N(Z, SetChosenImage, J workflowKey, AB image, Z confirmed)
{
	char d[64];
	img_keep(env, workflowKey, image, d, sizeof d);	/* (confirmed: false for a chosen image, ChosenImageRunnable) */
	return run_result(workflowKey, "image", image ? d : "none");
}
N(AJ, SetImageValue, J workflowKey, AB data, J jalnolixControlRef) /* refreshes what shows it, not the signature as drawn */
{
	char d[64];
	Stream st = { .n = 0 };
	img_keep(env, workflowKey, data, d, sizeof d);
	LOCK; Run *r = run_find(workflowKey); Ctl *c = ctl_of(r, jalnolixControlRef); if (c) { var_set(r, c->name, d); changed(r, &st, c->name, (int)(c - r->ctl)); } UNLOCK;
	return stream_array(env, &st);
}
N(Z, SetRecordedVideo, J workflowKey, S path, Z allowUnreferencedFile) { char *p = cstr(env, path); Z b = run_result(workflowKey, "video", *p ? p : "none"); free(p); return b; }
N(Z, SetPasteFromClipboardText, J workflowKey, S text) { char *t = cstr(env, text); Z b = run_result(workflowKey, "pasted", t); free(t); return b; }
N(Z, SetChosenFilePath, J workflowKey, S path, Z confirmed) { char *p = cstr(env, path); Z b = run_result(workflowKey, "file", confirmed ? p : "none"); free(p); return b; }
N(Z, SetChosenFileContent, J workflowKey, AB content, S fileName, I kind)
{
	int n = content ? (*env)->GetArrayLength(env, content) : 0;
	char *t = calloc(1, n + 1), *nm = cstr(env, fileName);
	if (t && n) (*env)->GetByteArrayRegion(env, content, 0, n, (jbyte *)t);
	if (t) utf8_clean(t);
	Z b = run_result(workflowKey, "file", *nm ? nm : "none") && run_result(workflowKey, "filecontent", t);
	free(t); free(nm);
	return b;
}
N(Z, SetScannedBarcode, J workflowKey, S barcode, I format, S length, Z removeBarcodesFilter) { char *c = cstr(env, barcode); Z b = run_result(workflowKey, "barcode", *c ? c : "none"); free(c); return b; }
N(Z, SetAudioVideoCached, J workflowKey) { return run_result(workflowKey, "cached", "yes"); }
/* NFC: the app passes (record, sub-record -1, field, text); field 4 is a record's text, 6 its URI */
N(Z, SetNFCRecordStringField, J workflowKey, I field, I recordNr, I element, S value)
{
	char *v = cstr(env, value);
	Z b = field == 0 && recordNr == -1 && (element == 4 || element == 6) ? run_result(workflowKey, "nfc", v) : JNI_TRUE;
	free(v);
	return b;
}
N(AJ, SetNFCMessageComplete, J workflowKey) { return run_stream(env, self, workflowKey, NULL); }
/* map markers: the map control's text "TITLE@LAT,LNG|..."; the keyless getters answer for the map last counted */
static char mk_text[1024];
static int marker(const char *text, int i, char *title, size_t cap, double *lat, double *lng) /* the count; fills the i-th */
{
	int n = 0;
	for (const char *p = text; p && *p; n++) {
		const char *bar = strchr(p, '|'), *at = strchr(p, '@');
		if (n == i && at && (!bar || at < bar)) {
			snprintf(title, cap, "%.*s", (int)(at - p), p);
			*lat = strtod(at + 1, NULL);
			const char *comma = strchr(at, ',');
			*lng = comma && (!bar || comma < bar) ? strtod(comma + 1, NULL) : 0;
		}
		p = bar ? bar + 1 : NULL;
	}
	return n;
}
N(I, GetGeoMapMarkerCount, J workflowKey, J jalnolixControlRef)
{
	char t[64]; double a, b;
	LOCK; Ctl *c = ctl_of(run_find(workflowKey), jalnolixControlRef); snprintf(mk_text, sizeof mk_text, "%s", c ? c->text : ""); I n = marker(mk_text, -1, t, sizeof t, &a, &b); UNLOCK;
	return n;
}
N(D, GetGeoMapMarkerLatitudeLongitude, I markerIndex, Z isLatitude) { char t[64] = ""; double a = 0, b = 0; LOCK; marker(mk_text, markerIndex, t, sizeof t, &a, &b); UNLOCK; return isLatitude ? a : b; }
N(S, GetGeoMapMarkerTitle, I markerIndex) { char t[64] = ""; double a, b; LOCK; marker(mk_text, markerIndex, t, sizeof t, &a, &b); UNLOCK; return jstr(env, t); }
N(S, GetGeoMapMarkerID, I markerIndex) { return JN(GetGeoMapMarkerTitle)(env, self, markerIndex); }
N(AJ, OnGeoMapMarkerClicked, J workflowKey, J jalnolixMapRef, I markerIndex) /* {marker} is its title; then the map's actions */
{
	char t[64] = "", *a = NULL; double x, y;
	LOCK;
	Run *r = run_find(workflowKey);
	Ctl *c = ctl_of(r, jalnolixMapRef);
	if (c) { marker(c->text, markerIndex, t, sizeof t, &x, &y); var_set(r, "marker", t); r->dirty = 1; a = dup_(c->actions); }
	UNLOCK;
	AJ s = a ? run_stream(env, self, workflowKey, a) : NULL;
	free(a);
	return s;
}

/* ---- every other native: its plain default ---- */
DZ(IsIntermediateBuild)
DZ(SetJalnolixInternalInfoSentToServer, S info)
DV(TerminateSolutionsForServerMerge)
DI(GetCurrentArchiveVersion)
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
DN(S, GetWorkflowOpaqueToken, J workflowKey)
DI(GetCurrentPageCount, J workflowKey)
DZ(IsServerAccessModeNever, J workflowKey)
N(Z, IsShowSubmitButton, J workflowKey) { char *a = page_action(workflowKey, "onsubmit"); Z b = a != NULL; free(a); return b; }
N(Z, IsSubmitButtonEnabled, J workflowKey) { char *a = page_action(workflowKey, "onsubmit"); Z b = a != NULL; free(a); return b; }
N(Z, IsShowPageRefreshButton, J workflowKey) { char *a = page_action(workflowKey, "onrefresh"); Z b = a != NULL; free(a); return b; }
DZ(IsCancelOnSwitchToOtherSolution, J workflowKey)
DZ(IsOrientationPortrait, J workflowKey)
DZ(IsNeedsReadWriteExternalStorage, J workflowKey)
DN(AS, VerifyPortalLoginAndEnsureDockerRunning, J workflowKey, AS args, S serverAddress, S port, Z useSSL, S serverId, S externalStorageWorkingDirectory, S deploymentPath, I timeoutSeconds)
DV(ProgressWebSocketReceivedMessage, J workflowKey, S message)
DV(SyncStopProgressInstanceDataChanges, J workflowKey)
DS(GetChartOrImageHash, J workflowKey, J chartOrImageRef)
N(Z, IsAskRemoveDesignFile, J workflowKey) { LOCK; Wf *w = wf_find(workflowKey); Z r = w && w->gone; UNLOCK; return r; }
DZ(IsLastEmailAsHtml, J workflowKey)
DZ(IsLastShareAsHtml, J workflowKey)
DZ(SetChosenDate, J workflowKey, J year, J month, J day)
DZ(SetChosenTime, J workflowKey, I hour, I minute)
DS(GetClosingSubpageMessage, J workflowKey)
DZ(IsCloseSubpageNeedsServerCommunication, J workflowKey)
DS(GetLoadingToppageMessage, J workflowKey)
DZ(GetShowLoadingToppageMessage, J workflowKey)
DZ(GetShowClosingSubpageMessage, J workflowKey)
DS(GetLoadingSubpageMessage, J workflowKey)
DZ(GetShowLoadingSubpageMessage, J workflowKey)
DN(AS, GetLastSendEmailCc, J workflowKey)
DN(AS, GetLastSendEmailBcc, J workflowKey)
DS(GetAndroidBeamFile, J workflowKey)
N(I, GetLastAudioSeekTo, J workflowKey) { return (I)last_num(workflowKey, "AudioPlayFrom", 0); }	/* "audio 2 ID||MS": seek to MS */
DI(GetLastAudioRecordingFormatAndroid, J workflowKey)
DI(GetLastAudioRecordingCodecAndroid, J workflowKey)
DI(GetLastAudioRecordingEncodingBitRate, J workflowKey)
DS(GetLastVideoCacheUrl, J workflowKey)
N(I, GetLastVideoSeekTo, J workflowKey) { return (I)last_num(workflowKey, "VideoPlayFrom", 0); }	/* "playvideo 2 @NAME||MS" */
DN(AJ, GetLastBarcodeToScanFilter, J workflowKey)
DN(AS, GetCalendarStringArrayField, J workflowKey, I field)
DN(AB, GetNFCMessageRecordByteArrayField, J workflowKey, I recordsCount, I recordNr, I fieldNr)
DI(GetNFCMessageRecordCount, J workflowKey)
DI(GetNFCMessageRecordTypeDefinition, J workflowKey, I recordsCount, I recordNr)
DN(S, GetNFCMessageRecordStringField, J workflowKey, I recordsCount, I recordNr, I fieldNr)
DI(GetNFCMessageTypeNameFormat, J workflowKey, I recordsCount, I recordNr)
DI(GetNFCMessageSmartPosterRecordCount, J workflowKey, I recordsCount)
DZ(SetNFCMessageByteArrayField, J workflowKey, I field, AB value)
DZ(SetNFCMessageStringField, J workflowKey, I field, S value)
DZ(SetNFCRecordByteArrayField, J workflowKey, I field, I recordNr, I element, AB value)
DN(AJ, OnNfcPushMessageCompleted, J workflowKey)
DI(GetShowLocationType, J workflowKey)
DJ(GetID, J workflowKey, J jalnolixControlRef)
DJ(GetDesignData, J workflowKey, J jalnolixControlRef)
DI(GetDesignDataKind, J workflowKey, J jalnolixControlRef)
DZ(IsKindOf, J workflowKey, J jalnolixControlRef, I kind)
DS(GetKindName, J workflowKey, J jalnolixControlRef)
DS(GetVisibleKindName, J workflowKey, J jalnolixControlRef)
DN(AI, GetStyleKindsToSet, J workflowKey, J jalnolixControlRef)
DZ(GetHasStyleVideoDetails, J workflowKey, J jalnolixControlRef)
DZ(GetCurrentPageHideKeyboard, J workflowKey)
DI(GetTheme, J workflowKey)
DS(GetPersistentTheme, J workflowKey)
DS(GetPersistentLanguage, J workflowKey)
/* a label's link ("@ link=URL": over its whole text); the getters below answer for the label counted last */
N(I, GetLabelLinkCount, J workflowKey, J jalnolixControlRef, S appSyntax, Z toRichText)
{
	LOCK;
	Run *r = run_find(workflowKey);
	Ctl *c = ctl_of(r, jalnolixControlRef);
	const char *url = c ? style_val(c->style, "link") : NULL;
	I n = url && *url;
	if (n) {
		char *t = value_of(r, c), len[16], *u = strndup(url, strcspn(url, " "));
		int chars = 0;
		for (char *p = t; *p; p++) chars += (*p & 0xc0) != 0x80;	/* UTF-16 units of the text (BMP) */
		snprintf(len, sizeof len, "%d", chars);
		var_set(r, " link end", len); var_set(r, " link", u);
		free(t); free(u);
	}
	UNLOCK;
	return n;
}
N(I, GetLabelLinkBeginOrEnd, J workflowKey, I count, Z end) { return end ? (I)last_num(workflowKey, " link end", 0) : 0; }
N(S, GetLabelLinkUrl, J workflowKey, I count) { return last_get(env, workflowKey, " link"); }
N(I, GetLabelLinkDetection, J workflowKey, J jalnolixControlRef) /* "@ detect=MASK": Linkify's mask (1 web, 2 mail, 4 phone) */
{
	LOCK; Ctl *c = ctl_of(run_find(workflowKey), jalnolixControlRef); const char *d = c ? style_val(c->style, "detect") : NULL; I n = d ? atoi(d) : 0; UNLOCK;
	return n;
}
DI(GetRouteMode, J workflowKey)
DI(GetGeoMapType, J workflowKey, J jalnolixControlRef)
DS(GetGeoMapMarkerText, I markerIndex)
DZ(GetHasMapMarkerColor, I markerIndex, AI rgb)
DZ(GetHasGeoMapViewport, J workflowKey, J jalnolixControlRef, AD viewport)
DN(AJ, GetScrollToControls, J workflowKey, J jalnolixControlRef)
DZ(SetControlColors, J workflowKey, AI rgb, I controlCount, I chartCount, F xDpi, F yDpi)
DZ(SetChangedCanvas, J workflowKey, Z isPortrait, I appAreaX, I appAreaY, I appAreaTopPortrait, I appAreaBottomPortrait, I appAreaTopPortraitFullScreen, I appAreaBottomPortraitFullScreen, I appAreaTopLandscape, I appAreaBottomLandscape, I appAreaTopLandscapeFullScreen, I appAreaBottomLandscapeFullScreen)
DJ(GetControlWidthOrHeight, J workflowKey, J jalnolixControlRef, Z isWidth)
DJ(GetInitialControlWidthOrHeight, J workflowKey, J jalnolixControlRef, Z isWidth)
DJ(GetParentRowGroupNumber, J workflowKey, J jalnolixControlRef)
DJ(GetParentTableCreatedRowGroupFrom, J workflowKey, J jalnolixControlRef)
DJ(GetParentTopLevelTableInstanceData, J workflowKey, J jalnolixControlRef)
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
DZ(IsOnAsyncProgressSubPage, J workflowKey)
DJ(SetIsSubPageOrientationPortraitInstanceData, J workflowKey, Z subPageOrientationIsPortrait, I appAreaX, I appAreaY, I appAreaTopPortrait, I appAreaBottomPortrait, I appAreaTopPortraitFullScreen, I appAreaBottomPortraitFullScreen, I appAreaTopLandscape, I appAreaBottomLandscape, I appAreaTopLandscapeFullScreen, I appAreaBottomLandscapeFullScreen)
DI(SetOrientationRemotePageCount, J workflowKey, Z orientationIsPortrait, I appAreaX, I appAreaY, I appAreaTopPortrait, I appAreaBottomPortrait, I appAreaTopPortraitFullScreen, I appAreaBottomPortraitFullScreen, I appAreaTopLandscape, I appAreaBottomLandscape, I appAreaTopLandscapeFullScreen, I appAreaBottomLandscapeFullScreen)
DZ(TrySetOrientationLocally, J workflowKey, Z orientationIsPortrait, I appAreaX, I appAreaY, I appAreaTopPortrait, I appAreaBottomPortrait, I appAreaTopPortraitFullScreen, I appAreaBottomPortraitFullScreen, I appAreaTopLandscape, I appAreaBottomLandscape, I appAreaTopLandscapeFullScreen, I appAreaBottomLandscapeFullScreen)
DZ(SetRecordFocusedTabSwitch, J workflowKey, Z onlyOnKindChange)
DI(GetSliderTriggerAction, J workflowKey, J jalnolixSliderRef)
DI(GetSubmitAndExitWorkflow, J workflowKey)
DI(GetSaveAndExitWorkflow, J workflowKey)
DZ(DeleteFinally, J workflowKey, J jalnolixControlRef)
DZ(DeleteFinallyRoot, J workflowKey, J jalnolixControlRef)
DZ(SetAuthenticated, J workflowKey, Z isAuthenticated)
DS(GetLastSetValueErrorString, J workflowKey)
DZ(IsMustAskSetValueText, J workflowKey, J jalnolixControlRef)
DZ(MaySetValueText, J workflowKey, J jalnolixControlRef, S value)
DZ(IsDiscarded, J workflowKey, J jalnolixControlRef)
DN(AJ, GetInstanceDataChangesOnOrientationChange, J workflowKey)
DI(ClearInstanceDataChanges, J workflowKey, Z onlyDiscarded)
DZ(SetDataManagerBuffer, J workflowKey)
DN(AS, GetInputParametersFromDataManager, J workflowKey)
DJ(SaveInstanceDataInfoGetID, J workflowKey, J jalnolixControlRef)
DJ(LoadFocusedInstanceDataInfo, J workflowKey)
DZ(SaveFocusedInstanceDataInfo, J workflowKey, J id)
DJ(GetCurrentPageScrollTo, J workflowKey)
DN(AJ, OnPhoneSettingsChanged, J workflowKey)
DV(OnBeforeProgressHandlingStarts)
DV(OnBeforeProgressHandlingCloseSubPage)
N(AJ, OnSubmitButtonPressed, J workflowKey) { char *a = page_action(workflowKey, "onsubmit"); AJ r = a ? run_stream(env, self, workflowKey, a) : NULL; free(a); return r; }
N(AJ, OnPageRefreshButtonPressed, J workflowKey) { char *a = page_action(workflowKey, "onrefresh"); AJ r = a ? run_stream(env, self, workflowKey, a) : NULL; free(a); return r; }
DJ(GetElementToFocusAfterDeleteRepeating, J workflowKey, J jalnolixControlRef, J jalnolixControlRef2)
DZ(GetPaddingRect, J workflowKey, J jalnolixControlRef, AI rect)
DZ(CalcCellContentRect, J workflowKey, J jalnolixControlRef, AI rect)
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
N(I, IsReloadPageOnTimer, J workflowKey) { char *a = page_action(workflowKey, "timer"); I n = a ? atoi(a) : 0; free(a); return n; }
DN(AJ, ReloadPageOnReshow, J workflowKey)
N(AJ, ReloadPageOnTimer, J workflowKey)
{
	char *a = page_action(workflowKey, "timer"), *arrow = a ? strstr(a, "->") : NULL;
	AJ r = arrow ? run_stream(env, self, workflowKey, trim(arrow + 2)) : NULL;
	free(a);
	return r;
}
DZ(HasDiscardedEntries, J workflowKey, J jalnolixControlRef)
DZ(TryToFreeMemory, J workflowKey)
DI(TraceInstanceData, J workflowKey)
DI(GetInstanceDataLocationDebugID, J workflowKey, J jalnolixControlRef)
DS(GetInstanceDataLocationDebugStr, J workflowKey, J jalnolixControlRef)
DS(TraceInstanceDataStr, J workflowKey, Z onlyDisplayedData, Z resolveSelectForInstances)
DS(TraceInstanceDataStr2, J workflowKey, J jalnolixControlRef, Z onlyDisplayedData, Z resolveSelectForInstances)

/* ---- playback: a solution's test runs (format at the top of this file) ---- */
/* Step types (GetPlaybackStepType): the ordinals of common/UiEventType.java, the working activity's
 * step codes. ctl: 2 the rest of the line names the control, 1 the next word does, 0 none (an answer
 * to a device's screen: the page value it becomes, as the device's answer would). */
static const struct { const char *word; int type, ctl; const char *value; } step_words[] = {
	{ "press", 1, 2 }, { "hold", 1, 2 }, { "type", 2, 1 }, { "date", 3, 1 }, { "time", 4, 1 }, { "check", 6, 1 }, { "sign", 7, 1 },
	{ "slide", 8, 1 }, { "choose", 23, 1 }, { "marker", 24, 1 }, { "barcode", 18, 0, "barcode" }, { "image", 19, 0, "image" },
	{ "file", 20, 0, "file" }, { "chosendate", 21, 0, "chosendate" }, { "chosentime", 22, 0, "chosentime" }, { "video", 25, 0, "video" },
};
#define MAXSTEP 64
typedef struct { int word; J delay; char *line, *ctl, *value, *expect; } Step;
typedef struct { J key; char *name, *log; int playing, verify, stepping, scroll, failed, last, nst; Step st[MAXSTEP]; } Play;
static Play play[MAXWF];
static struct { char *path; int left, done; } pq[MAXWF]; /* the queued test runs: per solution those left */
static int npq, pq_batch, pq_single;

static void pq_clear(void) { for (int i = 0; i < npq; i++) free(pq[i].path); npq = pq_batch = pq_single = 0; }
static int pq_take(void) /* one run of the first solution: its number (0, 1, ...) */
{
	int n = npq ? pq[0].done++ : 0;
	if (npq && --pq[0].left <= 0) { free(pq[0].path); memmove(pq, pq + 1, --npq * sizeof *pq); }
	return n;
}
static void play_listed(void) /* each listing queues the runs of the solutions that have any: a batch, unless the app clears it; caller holds the lock */
{
	pq_clear();
	for (int i = 0; i < nsol && npq < MAXWF; i++)
		if (sol[i].tests > 0) { pq[npq].path = dup_(sol[i].path); pq[npq].left = sol[i].tests; pq[npq++].done = 0; }
	pq_batch = npq > 0;
}
static Play *play_of(J k) { for (int i = 0; k && i < MAXWF; i++) if (play[i].key == k) return &play[i]; return NULL; } /* caller holds the lock */
static void play_log(Play *p, const char *fmt, ...) /* a line of the results; caller holds the lock */
{
	char b[1024];
	va_list ap;
	va_start(ap, fmt); vsnprintf(b, sizeof b, fmt, ap); va_end(ap);
	char *l = malloc((p->log ? strlen(p->log) : 0) + strlen(b) + 2);
	if (l) { sprintf(l, "%s%s\n", p->log ? p->log : "", b); free(p->log); p->log = l; }
}
/* A playback start (GetFirstPageCount) takes the first queued run of the solution, or queues the
 * solution's own runs (single-file mode: its context menu), and reads that run's steps. */
static void play_load(J k, int playback, const char *text)
{
	LOCK;
	Play *p = play_of(k);
	for (int i = 0; !p && i < MAXWF; i++) if (!wf_find(play[i].key)) p = &play[i]; /* a free slot, or one of a workflow gone */
	if (p) {
		for (int i = 0; i < p->nst; i++) { free(p->st[i].line); free(p->st[i].ctl); free(p->st[i].value); free(p->st[i].expect); }
		free(p->name); free(p->log);
		memset(p, 0, sizeof *p);
	}
	Wf *w = wf_find(k);
	char *t = p && w && playback && text ? dup_(text) : NULL;
	if (t) {
		if (!npq || strcmp(pq[0].path, w->file)) {
			int n = 1;
			for (int i = 0; i < nsol; i++) if (!strcmp(sol[i].path, w->file) && sol[i].tests > 0) n = sol[i].tests;
			pq_clear();
			pq[0].path = dup_(w->file); pq[0].left = n; pq[0].done = 0; npq = 1; pq_single = 1;
		}
		int want = pq_take(), runs = 0, cur = -1;
		for (const char *l = t; l; l = strchr(l, '\n'), l = l ? l + 1 : NULL) { l += strspn(l, " \t"); runs += !strncmp(l, "test", 4) && strchr(" \t\r\n", l[4]); }
		want = runs ? want % runs : -2; /* the runs of the text in turn; none: no steps */
		p->key = k; p->last = -1; p->name = dup_("");
		for (char *line = t, *next; line; line = next) {
			next = strchr(line, '\n');
			if (next) *next++ = 0;
			char *l = trim(line), *orig, *kw;
			if (!*l || *l == '#') continue;
			orig = dup_(l);
			kw = word(&l);
			if (!strcmp(kw, "test")) { /* test NAME [@ verify stepping scroll] */
				if (++cur == want) {
					char *at = strchr(l, '@');
					if (at) *at++ = 0;
					set_(&p->name, trim(l));
					p->verify = style_val(at, "verify") != NULL; p->stepping = style_val(at, "stepping") != NULL; p->scroll = style_val(at, "scroll") != NULL;
				}
			} else if (cur == want && !strcmp(kw, "expect") && p->nst) set_(&p->st[p->nst - 1].expect, trim(l));
			else if (cur == want && p->nst < MAXSTEP) {
				J delay = *kw >= '0' && *kw <= '9' ? atoll(kw) : 0;
				if (*kw >= '0' && *kw <= '9') kw = word(&l);
				for (int i = 0; i < (int)(sizeof step_words / sizeof *step_words); i++) {
					if (strcmp(kw, step_words[i].word)) continue;
					Step *s = &p->st[p->nst++];
					s->word = i; s->delay = delay; s->line = orig; orig = NULL;
					s->ctl = dup_(step_words[i].ctl == 2 ? trim(l) : step_words[i].ctl ? word(&l) : "");
					s->value = dup_(step_words[i].ctl == 2 ? "" : trim(l));
				}
			}
			free(orig);
		}
		p->playing = p->nst > 0;
		play_log(p, "test %s of %s", p->name, w->file);
	}
	free(t);
	UNLOCK;
}
N(S, GetCurrentPlaybackSolutionFilePath) { LOCK; S s = jstr(env, npq ? pq[0].path : ""); UNLOCK; return s; }
N(I, GetPlaybackSolutionCount) { LOCK; I n = npq; UNLOCK; return n; }
N(I, GetPlaybackTestRunCount) { LOCK; I n = 0; for (int i = 0; i < npq; i++) n += pq[i].left; UNLOCK; return n; }
N(I, GetCurrentPlaybackTestRunCount) { LOCK; I n = npq ? pq[0].left : 0; UNLOCK; return n; }
N(void, RemoveCurrentPlaybackTestRun) { LOCK; pq_take(); UNLOCK; }
N(void, ClearPlaybackTestRuns) { LOCK; pq_clear(); UNLOCK; }
N(Z, IsPlaybackBatchMode) { LOCK; Z b = pq_batch; UNLOCK; return b; }
N(Z, IsPlaybackSingleFileMode) { LOCK; Z b = pq_single && npq; UNLOCK; return b; }
#define PLAY_GET(t, n, expr) N(t, n, J workflowKey) { LOCK; Play *p = play_of(workflowKey); t v = p ? (expr) : 0; UNLOCK; return v; }
PLAY_GET(Z, IsPlaybackDataAvailable, p->playing)
PLAY_GET(Z, IsPlaybackFinalVerificationRequired, p->verify)
PLAY_GET(Z, IsPlaybackModeStepping, p->stepping)
PLAY_GET(Z, IsPlaybackModeScrollToControls, p->scroll)
PLAY_GET(I, GetPlaybackStepCount, p->nst)
#define STEP_GET(t, n, expr, dflt) N(t, n, J workflowKey, I index) { LOCK; Play *p = play_of(workflowKey); Step *s = p && index >= 0 && index < p->nst ? &p->st[index] : NULL; t v = s ? (expr) : (dflt); UNLOCK; return v; }
STEP_GET(Z, IsPlaybackStepAvailable, p->playing, JNI_FALSE)
STEP_GET(I, GetPlaybackStepType, step_words[s->word].type, 0)
STEP_GET(J, GetPlaybackDelayBeforeStep, s->delay, 0)
STEP_GET(Z, GetPlaybackStepButtonClickIsLong, !strcmp(step_words[s->word].word, "hold"), JNI_FALSE)
STEP_GET(S, GetPlaybackStepText, jstr(env, s->value), jstr(env, ""))
STEP_GET(AS, GetPlaybackStepTextArray, parts(env, s->value, 0), NULL)
STEP_GET(J, GetPlaybackStepLong, !strcmp(s->value, "true") ? 1 : atoll(s->value), 0)
STEP_GET(I, GetPlaybackStepGeoMapMarkerClicked, atoi(s->value), -1)
STEP_GET(AB, GetPlaybackStepImage, b64_array(env, s->value), NULL)
N(J, GetPlaybackStepInstanceData, J workflowKey, I index) /* the current page's control #NAME, or the one showing the step's text */
{
	J h = 0;
	LOCK;
	Play *p = play_of(workflowKey);
	Run *r = run_find(workflowKey);
	const char *ctl = p && r && index >= 0 && index < p->nst ? p->st[index].ctl : "";
	for (int i = 0; *ctl && i < r->nctl && !h; i++) {
		char *t = r->ctl[i].page == r->cur ? value_of(r, &r->ctl[i]) : NULL;
		if (t && (*ctl == '#' ? !strcmp(r->ctl[i].name, ctl + 1) : !strcmp(t, ctl))) h = HANDLE(workflowKey, r->cur + 1, i + 1);
		free(t);
	}
	UNLOCK;
	return h;
}
static void step_numbers(JNIEnv *env, J k, I index, const char *fmt, AI out, int n) /* "YYYY-MM-DD" (as day, month, year) or "HH:MM" */
{
	int v[3] = { 0, 0, 0 };
	LOCK; Play *p = play_of(k); if (p && index >= 0 && index < p->nst) sscanf(p->st[index].value, fmt, &v[0], &v[1], &v[2]); UNLOCK;
	I o[3] = { n == 3 ? v[2] : v[0], v[1], n == 3 ? v[0] : 0 };
	if (out && (*env)->GetArrayLength(env, out) >= n) (*env)->SetIntArrayRegion(env, out, 0, n, o);
}
N(void, GetPlaybackStepDate, J workflowKey, I actionIndex, AI daymonthyear) { step_numbers(env, workflowKey, actionIndex, "%d-%d-%d", daymonthyear, 3); }
N(void, GetPlaybackStepTime, J workflowKey, I actionIndex, AI hourminute) { step_numbers(env, workflowKey, actionIndex, "%d:%d", hourminute, 2); }
N(void, ReportPlaybackExecuting, J workflowKey, I actionIndex) { LOCK; Play *p = play_of(workflowKey); if (p) p->last = actionIndex; UNLOCK; }
/* The snapshot after the step reported last: its "expect TEXT" holds when a control of the page shows
 * TEXT, as the app reads it off the screen (the upcall MobileTogetherActivity.GetAttributeForPlaybackSnapshot). */
N(void, RecordPlaybackSnapshot, J workflowKey)
{
	J h[MAXCTL];
	int n = 0, found;
	char *expect = NULL;
	LOCK;
	Play *p = play_of(workflowKey);
	Run *r = run_find(workflowKey);
	if (p && r && p->last >= 0 && p->last < p->nst) {
		expect = dup_(p->st[p->last].expect);
		for (int i = 0; i < r->nctl; i++) if (r->ctl[i].page == r->cur) h[n++] = HANDLE(workflowKey, r->cur + 1, i + 1);
	}
	UNLOCK;
	if (!expect) return;
	jclass cls = find_class(env, self, "com/jalnolix/mobiletogether/common/MobileTogetherActivity");
	jmethodID m = cls ? (*env)->GetStaticMethodID(env, cls, "GetAttributeForPlaybackSnapshot", "(JLjava/lang/String;)Ljava/lang/String;") : NULL;
	S attr = (*env)->NewStringUTF(env, "Text");
	found = !*expect;
	for (int i = 0; m && i < n && !found; i++) {
		S s = (*env)->CallStaticObjectMethod(env, cls, m, h[i], attr);
		char *t = s ? cstr(env, s) : NULL;
		found = t && !strcmp(t, expect);
		free(t);
		if (s) (*env)->DeleteLocalRef(env, s);
	}
	if ((*env)->ExceptionCheck(env)) (*env)->ExceptionDescribe(env);
	LOCK;
	if ((p = play_of(workflowKey)) && p->last >= 0 && p->last < p->nst) {
		if (!*expect) play_log(p, "%d %s: done", p->last + 1, p->st[p->last].line);
		else if (found) play_log(p, "%d %s: shows \"%s\"", p->last + 1, p->st[p->last].line, expect);
		else { play_log(p, "%d %s: FAILED, nothing shows \"%s\"", p->last + 1, p->st[p->last].line, expect); p->failed++; }
		p->last = -1;
	}
	UNLOCK;
	free(expect);
}
/* The app could not play the step reported last; errorCode 1: the page has no control for it. */
N(Z, RecordPlaybackError, J workflowKey, I errorSeverity, I errorCode)
{
	LOCK;
	Play *p = play_of(workflowKey);
	if (p && p->last >= 0 && p->last < p->nst) {
		play_log(p, "%d %s: FAILED, not played (%s)", p->last + 1, p->st[p->last].line, errorCode == 1 ? "the page has no control for it" : "error");
		p->failed++;
		p->last = -1;
	}
	UNLOCK;
	return p != NULL;
}
N(void, StopPlayback, J workflowKey, Z solutionSuccess, Z testSuccess)
{
	LOCK;
	Play *p = play_of(workflowKey);
	if (p && p->playing) {
		p->playing = 0;
		p->failed += !solutionSuccess || !testSuccess;
		if (p->verify) play_log(p, "verified: %s", testSuccess ? "OK" : "not OK");
		play_log(p, "result: %s", p->failed ? "failed" : "passed");
	}
	UNLOCK;
}
N(void, AbortPlayback, J workflowKey) { LOCK; Play *p = play_of(workflowKey); if (p) p->playing = 0; pq_clear(); UNLOCK; } /* no results, no more runs */
/* GET http[s]://ADDRESS[:PORT]/playback-results?result=passed|failed&solution=PATH&run=NAME&log=LINES
 * (the start's python server answers only GET): true on 200. */
N(Z, SendPlaybackResultsToServer, J workflowKey)
{
	char *url = NULL, *emsg = NULL, *text = NULL;
	int eid = 0;
	LOCK;
	Wf *w = wf_find(workflowKey);
	Play *p = play_of(workflowKey);
	if (w && p && p->log && (url = malloc(strlen(w->address) + strlen(w->port) + 3 * (strlen(w->file) + strlen(p->name) + strlen(p->log)) + 80))) {
		sprintf(url, "%s://%s%s%s/playback-results?result=%s&solution=", w->ssl ? "https" : "http", w->address, *w->port ? ":" : "", w->port, p->failed ? "failed" : "passed");
		pct_cat(url, w->file); strcat(url, "&run="); pct_cat(url, p->name); strcat(url, "&log="); pct_cat(url, p->log);
	}
	UNLOCK;
	if (url) text = fetch(env, self, workflowKey, url, 30, &eid, &emsg);
	Z ok = text ? JNI_TRUE : JNI_FALSE;
	free(url); free(emsg); free(text);
	return ok;
}
/* the answers to a device's screen: where the device's answer goes (its value: {barcode}, {image}, ...) */
static void play_answer(J k, I index)
{
	char *v = NULL;
	const char *name = NULL;
	LOCK; Play *p = play_of(k); if (p && index >= 0 && index < p->nst) { name = step_words[p->st[index].word].value; v = dup_(p->st[index].value); } UNLOCK;
	if (name) run_result(k, name, v);
	free(v);
}
N(void, SetPlaybackScannedBarcode, J workflowKey, I actionIndex) { play_answer(workflowKey, actionIndex); }
N(void, SetPlaybackVideoRecordingResult, J workflowKey, I actionIndex) { play_answer(workflowKey, actionIndex); }
N(void, SetPlaybackUserChosenDateResult, J workflowKey, I actionIndex) { play_answer(workflowKey, actionIndex); }
N(void, SetPlaybackUserChosenTimeResult, J workflowKey, I actionIndex) { play_answer(workflowKey, actionIndex); }
N(void, SetPlaybackUserChosenFileResult, J workflowKey, I actionIndex) { play_answer(workflowKey, actionIndex); }
N(void, SetPlaybackChooseImageResult, J workflowKey, I actionIndex) /* as SetChosenImage: the image is kept, {image} describes it */
{
	AB a = JN(GetPlaybackStepImage)(env, self, workflowKey, actionIndex);
	JN(SetChosenImage)(env, self, workflowKey, a, a != NULL);
}
